package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the go-to-old-practice card's binding (item_old_practice_widget): the card the holder
 * makes clickable and its two texts.
 */
public abstract class PracticeCardBindingBase extends ViewDataBinding {
    public final View card;
    public final TextView titleTv;
    public final TextView subTitleTv;

    protected PracticeCardBindingBase(Object bindingComponent, View root, int localFieldCount,
            View card, TextView titleTv, TextView subTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.titleTv = titleTv;
        this.subTitleTv = subTitleTv;
    }
}
