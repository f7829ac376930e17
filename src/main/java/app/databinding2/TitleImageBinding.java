/*
 * Holds a title, an image and two further TextViews, each passed once to the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * All three TextView parameters share a type, so titleText, subtitleText and detailText must
     * be passed in exactly this order.
     */
    public TitleImageBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView imageView, TextView subtitleText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
