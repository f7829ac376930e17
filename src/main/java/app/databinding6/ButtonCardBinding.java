/*
 * Holds fixed references to a card's icon, title, subtitle and action button, so code reaches them
 * without view lookups; a subclass supplies the views and ViewDataBinding handles rebinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonCardBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ImageView iconIv;
    public final TextView subtitleTv;
    public final TextView titleTv;

    /**
     * Pass the views in parameter order, icon first and button last, not field order; swapping the
     * two TextViews compiles but shows title and subtitle in each other's place.
     */
    public ButtonCardBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconIv, TextView subtitleTv, TextView titleTv, MaterialButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.iconIv = iconIv;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.actionButton = actionButton;
    }
}
