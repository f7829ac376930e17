package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views DownloadCtaBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class DownloadCtaLayoutBase extends ViewDataBinding {

    public final android.widget.LinearLayout downloadCta;
    public final android.widget.ImageView imageView21;
    public final android.widget.TextView textView23;

    protected DownloadCtaLayoutBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout downloadCta,
            android.widget.ImageView imageView21,
            android.widget.TextView textView23) {
        super(bindingComponent, root, localFieldCount);
        this.downloadCta = downloadCta;
        this.imageView21 = imageView21;
        this.textView23 = textView23;
    }
}
