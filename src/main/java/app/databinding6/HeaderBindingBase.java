/*
 * Abstract data-binding base for a header card: two constraint layouts, an icon and a title held
 * in final fields. The constructor sets them once, from views its subclass passes in that order.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a header card: its two inner layouts, an icon and a title.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomInfoLayout;

    @NonNull
    public final ConstraintLayout upperLayout;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Views are assigned by position, so swapping the two ConstraintLayout arguments still
     * compiles but binds each field to the other layout.
     */
    public HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomInfoLayout, ConstraintLayout upperLayout, ImageView iconImageView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomInfoLayout = bottomInfoLayout;
        this.upperLayout = upperLayout;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }
}
