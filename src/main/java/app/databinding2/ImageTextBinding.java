/*
 * Keeps final references to an icon ImageView and a title TextView, set in the constructor after
 * ViewDataBinding records the component, root and field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView titleText;


    public ImageTextBinding(Object component, View view, int count, ImageView iconImage, TextView titleText) {
        super(component, view, count);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
