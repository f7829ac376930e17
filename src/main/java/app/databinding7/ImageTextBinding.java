/*
 * Holds a title TextView, an icon ImageView and a ConstraintLayout as final fields, each assigned
 * once in the constructor after ViewDataBinding's setup. The layout arrives as a parameter, so a
 * subclass need not keep its own root field.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base-layout binding for a title, an icon and their ConstraintLayout.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;

    public ImageTextBinding(Object bindingComponent, View root, int fieldCount,
            TextView titleView, ImageView iconView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, fieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }
}
