/*
 * Holds final references to a title text, an icon image and a material button for one inflated
 * layout, on top of ViewDataBinding; it has no binding logic of its own, so a subclass supplies
 * the views through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonImageBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconImage;
    public final MaterialButton actionButton;
    public ButtonImageBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView titleText,
        ImageView iconImage,
        MaterialButton actionButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
    }
}
