/*
 * Holds two ImageViews, a ConstraintLayout, a Toolbar and a title TextView as final fields, each
 * assigned once in the constructor after ViewDataBinding's setup. A subclass must pass its views
 * in parameter order. Swapping navIconView and shareIconView still compiles but binds each field
 * to the other view.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base-layout binding for a toolbar with two icons and a title.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    public final ImageView navIconView;
    public final ImageView shareIconView;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView titleView;

    public ToolbarBinding(Object bindingComponent, View root, int fieldCount,
            ImageView navIconView, ImageView shareIconView, ConstraintLayout rootLayout,
            Toolbar toolbar, TextView titleView) {
        super(bindingComponent, root, fieldCount);
        this.navIconView = navIconView;
        this.shareIconView = shareIconView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
