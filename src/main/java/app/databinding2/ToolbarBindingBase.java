/*
 * Holds typed, final references to a toolbar layout's views, including a nested binding for its
 * multiple text views. A subclass sets them once through its super call.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views ToolbarMultipleTextBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {

    public final android.widget.FrameLayout tbPassEliteMainsFL;
    /**
     * The AppCompat Toolbar widget itself, separate from the navigation icon view below.
     */
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatImageView toolbarNavigationIv;
    /**
     * A binding, not a view: the included layout's own fields are reached through it.
     */
    public final app.databinding7.ToolbarMultipleTextViewsBinding toolbarBinding;
    public final com.google.android.material.button.MaterialButton upgradeToZaltetiaBtn;

    /**
     * Arguments must follow the subclass's super call; the order matches the field order above.
     */
    protected ToolbarBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout tbPassEliteMainsFL,
            androidx.appcompat.widget.Toolbar toolbar,
            androidx.appcompat.widget.AppCompatImageView toolbarNavigationIv,
            app.databinding7.ToolbarMultipleTextViewsBinding toolbarBinding,
            com.google.android.material.button.MaterialButton upgradeToZaltetiaBtn) {
        super(bindingComponent, root, localFieldCount);
        this.tbPassEliteMainsFL = tbPassEliteMainsFL;
        this.toolbar = toolbar;
        this.toolbarNavigationIv = toolbarNavigationIv;
        this.toolbarBinding = toolbarBinding;
        this.upgradeToZaltetiaBtn = upgradeToZaltetiaBtn;
    }
}
