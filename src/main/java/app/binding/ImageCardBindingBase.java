package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views DailyNewsItemBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ImageCardBindingBase extends ViewDataBinding {

    public final android.widget.ImageView ImageCardBindingBase;
    public final androidx.cardview.widget.CardView card;
    public final android.widget.TextView title;
    public final android.widget.TextView titleTv;
    public final android.widget.ImageView viewIv;

    protected ImageCardBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ImageCardBindingBase,
            androidx.cardview.widget.CardView card,
            android.widget.TextView title,
            android.widget.TextView titleTv,
            android.widget.ImageView viewIv) {
        super(bindingComponent, root, localFieldCount);
        this.ImageCardBindingBase = ImageCardBindingBase;
        this.card = card;
        this.title = title;
        this.titleTv = titleTv;
        this.viewIv = viewIv;
    }
}
