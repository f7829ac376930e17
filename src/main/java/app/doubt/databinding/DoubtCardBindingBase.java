package app.doubt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a doubt card's body include: the doubt text and up to three images, with a "+N" count
 * for further images and a view shown when there is none.
 */
public abstract class DoubtCardBindingBase extends ViewDataBinding {
    public final TextView doubtTextTv;
    public final View imagesContainer;
    public final ImageView firstIv;
    public final ImageView secondIv;
    public final ImageView thirdIv;
    public final TextView moreImagesTv;
    public final View noImageView;

    public DoubtCardBindingBase(Object bindingComponent, View root, int localFieldCount, TextView doubtTextTv,
            View imagesContainer, ImageView firstIv, ImageView secondIv, ImageView thirdIv, TextView moreImagesTv,
            View noImageView) {
        super(bindingComponent, root, localFieldCount);
        this.doubtTextTv = doubtTextTv;
        this.imagesContainer = imagesContainer;
        this.firstIv = firstIv;
        this.secondIv = secondIv;
        this.thirdIv = thirdIv;
        this.moreImagesTv = moreImagesTv;
        this.noImageView = noImageView;
    }
}
