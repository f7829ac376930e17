/*
 * Holds the same four views, in the same order, as TitleImageBinding. Neither class extends the
 * other, so one cannot be used where the other is expected.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleImageTwoBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView detailText;
    public TextView demoTagTv;

    /**
     * Parameter order matches TitleImageBinding, so call sites can switch between the two classes
     * without reordering arguments.
     */
    public TitleImageTwoBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView imageView, TextView subtitleText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
