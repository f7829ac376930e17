/*
 * Abstract base holding a Toolbar, a navigation image and the nested binding of the toolbar's
 * included text layout, all passed in by a subclass.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    /**
     * A nested binding, not a view; ToolbarLayoutBinding registers it as contained and cascades
     * rebinds into it.
     */
    public final ToolbarMultipleTextViewsBinding includedToolbarTexts;
    public final ImageView navigationIcon;

    public ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, ToolbarMultipleTextViewsBinding includedToolbarTexts, ImageView navigationIcon) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.includedToolbarTexts = includedToolbarTexts;
        this.navigationIcon = navigationIcon;
    }
}
