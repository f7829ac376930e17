package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views SingleImageCtaBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class SingleImageBinding extends ViewDataBinding {

    public final android.widget.TextView ctaTv;
    public final android.widget.ImageView imageView15;
    public final android.widget.TextView infoTv;

    protected SingleImageBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView ctaTv,
            android.widget.ImageView imageView15,
            android.widget.TextView infoTv) {
        super(bindingComponent, root, localFieldCount);
        this.ctaTv = ctaTv;
        this.imageView15 = imageView15;
        this.infoTv = infoTv;
    }
}
