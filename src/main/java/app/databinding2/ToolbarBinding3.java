/*
 * Base binding that holds final references to a toolbar, a back button, a logo image and an
 * included binding of several toolbar texts, all supplied by a subclass with the ViewDataBinding
 * arguments.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding3 extends ViewDataBinding {

    public final android.widget.Button backButton;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.ImageView logoView;
    /**
     * Held as a binding object rather than a view; the texts inside it are reached through that
     * binding.
     */
    public final app.databinding7.ToolbarMultipleTextViewsBinding contentBinding;

    public ToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount 
        , android.widget.Button backButton
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.ImageView logoView
        , app.databinding7.ToolbarMultipleTextViewsBinding contentBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.logoView = logoView;
        this.contentBinding = contentBinding;
    }
}
