package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views SubtitleItemBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ImageTextBinding3 extends ViewDataBinding {

    public final android.widget.ImageView container;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView subtitleTv;
    public final android.widget.TextView tvComingSoon;

    protected ImageTextBinding3(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView container,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView subtitleTv,
            android.widget.TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.rootLayout = rootLayout;
        this.subtitleTv = subtitleTv;
        this.tvComingSoon = titleTv;
    }
}
