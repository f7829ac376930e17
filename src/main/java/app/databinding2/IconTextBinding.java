/*
 * Abstract holder that stores a title TextView, an ImageView and a subtitle TextView as final
 * fields, filled once by the subclass constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;

    /**
     * The icon sits between the two texts in the parameter list; if the two TextViews were passed
     * in the wrong order, the call would still compile.
     */
    public IconTextBinding(final Object dataBindingComponent, final View root, final int n, final TextView titleText, final ImageView iconImage, final TextView subtitleText) {
        super(dataBindingComponent, root, n);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
