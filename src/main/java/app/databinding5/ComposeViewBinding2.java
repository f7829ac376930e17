/*
 * Gives subclasses a final field for one ComposeView, filled by the constructor after it passes
 * the component, root and local field count to ViewDataBinding.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBinding2 extends ViewDataBinding {


    public final androidx.compose.ui.platform.ComposeView composeView;


    public ComposeViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

}
