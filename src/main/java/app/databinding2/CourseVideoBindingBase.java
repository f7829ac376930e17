/*
 * Stores the views of a toolbar-topped screen: a frame for content, the root and a second
 * ConstraintLayout, the Toolbar, a navigation image, and the binding of an included layout. The
 * subclass builds all of these and passes them to the constructor, which assigns each field once.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views CourseVideoBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class CourseVideoBindingBase extends ViewDataBinding {

    public final android.widget.FrameLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.Toolbar toolbarActionbar;
    public final androidx.constraintlayout.widget.ConstraintLayout view1;
    public final android.widget.ImageView toolbarNavigationIv;
    /**
     * Holds a binding object rather than a View, so callers reach the included layout's own views
     * through its fields.
     */
    public final app.databinding7.ToolbarMultipleTextViewsBinding appBarContent;

    /**
     * The argument order must match the subclass's super call exactly, because each parameter is
     * assigned to the field of the same name.
     */
    protected CourseVideoBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout contentLayout,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.appcompat.widget.Toolbar toolbarActionbar,
            androidx.constraintlayout.widget.ConstraintLayout view1,
            android.widget.ImageView toolbarNavigationIv,
            app.databinding7.ToolbarMultipleTextViewsBinding appBarContent) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.toolbarActionbar = toolbarActionbar;
        this.view1 = view1;
        this.toolbarNavigationIv = toolbarNavigationIv;
        this.appBarContent = appBarContent;
    }
}
