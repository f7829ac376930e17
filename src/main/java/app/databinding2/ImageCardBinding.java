/*
 * Abstract holder for an image card layout: the constructor takes seven views in a fixed order and
 * keeps each as a public final field. Subclasses resolve the views once, and callers use them
 * directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final ImageView thumbnailImage;
    public final MaterialCardView cardView;
    public final ImageView badgeImage;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    /**
     * thumbnailImage and badgeImage share a type, as do the three TextViews, so argument order in
     * the subclass call decides which view each field gets. A swap compiles and shows up only on
     * screen.
     */
    public ImageCardBinding(final Object dataBindingComponent, final View root, final int n, final ImageView thumbnailImage, final MaterialCardView cardView, final ImageView badgeImage, final ConstraintLayout contentLayout, final TextView titleText, final TextView subtitleText, final TextView actionText) {
        super(dataBindingComponent, root, n);
        this.thumbnailImage = thumbnailImage;
        this.cardView = cardView;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
