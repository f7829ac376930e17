package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views BaseBannerBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ImageBinding2 extends ViewDataBinding {

    public final android.widget.ImageView bannerIv;

    protected ImageBinding2(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView bannerIv) {
        super(bindingComponent, root, localFieldCount);
        this.bannerIv = bannerIv;
    }
}
