/*
 * Stores a title TextView and an icon ImageView. The constructor takes them in the reverse order
 * of ImageTextBinding's, so the two must not be mixed up.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView iconImage;


    public TextImageBinding(Object component, View view, int count, TextView titleText, ImageView iconImage) {
        super(component, view, count);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }
}
