package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a text with start and end icons. The two ImageViews share a type, so their
 * order in the constructor must be kept.
 */
public abstract class IconTextBinding2 extends ViewDataBinding {
    public final ImageView iconEnd;
    public final ImageView iconStart;
    public final TextView textTv;

    public IconTextBinding2(Object bindingComponent, View root, int localFieldCount, ImageView iconStart, ImageView iconEnd, TextView textTv) {
        super(bindingComponent, root, localFieldCount);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.textTv = textTv;
    }
}
