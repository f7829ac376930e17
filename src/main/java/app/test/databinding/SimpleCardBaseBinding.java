/*
 * Stores final references to a ConstraintLayout, a plain View, a text view and an image view of
 * one layout, assigned once after ViewDataBinding's constructor.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleCardBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Typed as a plain View, so this field accepts any view type the subclass maps at this
     * position.
     */
    public final View divider;

    public final TextView titleText;

    public final ImageView iconImage;

    public SimpleCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , View divider
            , TextView titleText
            , ImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }
}
