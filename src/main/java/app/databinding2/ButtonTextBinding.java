/*
 * Keeps nine view references for one layout: texts, images and a material button. A subclass
 * constructor passes them in once and they are never reassigned, while ViewDataBinding does the
 * actual binding work.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final MaterialButton actionButton;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView discountText;
    public final ImageView badgeImage;
    public final TextView footerText;
    /**
     * Arguments are assigned strictly by position, and seven of them share the TextView or
     * ImageView type, so swapping two still compiles but points a field at the wrong view; keep
     * the order matched to the caller.
     */
    public ButtonTextBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView titleText,
        TextView subtitleText,
        ImageView iconImage,
        MaterialButton actionButton,
        TextView priceText,
        TextView originalPriceText,
        TextView discountText,
        ImageView badgeImage,
        TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.badgeImage = badgeImage;
        this.footerText = footerText;
    }
}
