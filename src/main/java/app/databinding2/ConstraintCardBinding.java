/*
 * Holds six final view references for a card layout: a Constraints view, two images, two texts and
 * a material card, all set by the constructor with no binding logic here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ConstraintCardBinding extends ViewDataBinding {

    public final Constraints constraints;
    public final ImageView iconImage;
    public final TextView titleText;
    public final MaterialCardView cardView;
    public final ImageView badgeImage;
    public final TextView descriptionText;
    /**
     * Parameters map to fields by position; iconImage and badgeImage share a type, as do titleText
     * and descriptionText, so their order must match the caller.
     */
    public ConstraintCardBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        Constraints constraints,
        ImageView iconImage,
        TextView titleText,
        MaterialCardView cardView,
        ImageView badgeImage,
        TextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.constraints = constraints;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.cardView = cardView;
        this.badgeImage = badgeImage;
        this.descriptionText = descriptionText;
    }
}
