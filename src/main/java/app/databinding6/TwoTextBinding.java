/*
 * Holds final references to a title and a subtitle TextView for a subclass to supply.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView subtitleTv;
    public final TextView titleTv;

    /**
     * Subtitle comes before title; both are TextViews, so a swap compiles.
     */
    public TwoTextBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitleTv, TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }
}
