/*
 * Abstract holder for a detail card layout: the constructor receives fourteen views in a fixed
 * order and stores each as a public final field. Subclasses resolve the views once, and callers
 * then read them without further lookups. The binding methods of ViewDataBinding are not
 * implemented here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardDetailBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemsList;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView ratingText;
    public final TextView reviewText;
    public final ConstraintLayout footerLayout;
    public final View divider;
    public final View spacer;
    public final TextView footerTitle;
    public final TextView footerSubtitle;

    /**
     * The parameter order must match the order in which the subclass passes the views. Neighbours
     * of the same type, such as priceText and discountText, would swap silently if reordered,
     * because the compiler cannot tell them apart.
     */
    public CardDetailBinding(final Object dataBindingComponent, final View root, final int n, final TextView titleText, final TextView subtitleText, final ImageView iconImage, final ConstraintLayout contentLayout, final RecyclerView itemsList, final TextView priceText, final TextView discountText, final TextView ratingText, final TextView reviewText, final ConstraintLayout footerLayout, final View divider, final View spacer, final TextView footerTitle, final TextView footerSubtitle) {
        // n is the local observed field count, passed straight to ViewDataBinding.
        super(dataBindingComponent, root, n);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
        this.priceText = priceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.spacer = spacer;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
    }
}
