/*
 * Holds a header model next to the title, subtitle and trailing TextViews and a divider View, all
 * fixed in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    /**
     * Unlike the other fields this holds a HeaderItemModel rather than a view, yet it is still
     * final and set only through the constructor.
     */
    public final HeaderItemModel header;

    public final TextView titleText;

    public final TextView subtitleText;

    public final View divider;

    public final TextView trailingText;


    public ItemHeaderBinding(Object component, View view, int count, HeaderItemModel header, TextView titleText, TextView subtitleText, View divider, TextView trailingText) {
        super(component, view, count);
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.trailingText = trailingText;
    }
}
