/*
 * Stores an icon ImageView, a title TextView and a divider View for a layout binding. The
 * constructor takes the title before the divider, while the fields are assigned by name, so
 * callers must follow the parameter order rather than the field order.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View solutionDivider;
    @NonNull
    public final TextView titleText;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, TextView titleText, View solutionDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.solutionDivider = solutionDivider;
        this.titleText = titleText;
    }
}
