/*
 * Gathers the views of a large item layout: a ConstraintLayout root, images, many TextViews,
 * several nested layouts and two included bindings. The constructor copies each argument into a
 * final field in parameter order, after ViewDataBinding stores the component, root and
 * observed-field count. A subclass must pass the arguments in exactly that order. Many of them are
 * TextViews, so a swap compiles yet points fields at the wrong views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class LargeItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView labelText;

    public final ImageView badgeImage;

    public final LinearLayout detailsLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View separator;

    public final ImageView arrowImage;

    /**
     * A nested binding for an included layout, so its views come through this object rather than
     * through fields here.
     */
    public final CourseListBinding headerItem;

    /**
     * A second nested binding, of PlaceholderViewBinding type, whose views are reached through it.
     */
    public final PlaceholderViewBinding priceItem;

    public final TextView priceText;

    public final TextView discountText;

    public final TextView ratingText;

    public final TextView reviewText;

    public final TextView durationText;

    public final ConstraintLayout bottomLayout;

    public final ImageView bottomIcon;

    public final TextView bottomText;

    public final ConstraintLayout actionLayout;

    public final ImageView actionIcon;

    public final LinearLayout tagLayout;

    public final TextView tagText;

    public final TextView tagCountText;

    public final TextView metaText;

    public final TextView timeText;

    public final TextView dateText;

    public final ImageView closeIcon;

    public final TextView closeText;


    /**
     * Takes 40 parameters. The first three go to ViewDataBinding and the other 37 map one-to-one
     * onto the same-named fields. Adding a view therefore means adding a field, a parameter and an
     * assignment together, and changing every subclass call as well.
     */
    public LargeItemBinding(Object component, View view, int count, ConstraintLayout rootLayout, ImageView imageOne, ImageView imageTwo, TextView titleText, TextView subtitleText, TextView valueText, TextView labelText, ImageView badgeImage, LinearLayout detailsLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, View separator, ImageView arrowImage, CourseListBinding headerItem, PlaceholderViewBinding priceItem, TextView priceText, TextView discountText, TextView ratingText, TextView reviewText, TextView durationText, ConstraintLayout bottomLayout, ImageView bottomIcon, TextView bottomText, ConstraintLayout actionLayout, ImageView actionIcon, LinearLayout tagLayout, TextView tagText, TextView tagCountText, TextView metaText, TextView timeText, TextView dateText, ImageView closeIcon, TextView closeText) {
        // Must run first, as Java requires; the assignments below only store references and do not
        // touch the views.
        super(component, view, count);
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.badgeImage = badgeImage;
        this.detailsLayout = detailsLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.separator = separator;
        this.arrowImage = arrowImage;
        this.headerItem = headerItem;
        this.priceItem = priceItem;
        this.priceText = priceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.durationText = durationText;
        this.bottomLayout = bottomLayout;
        this.bottomIcon = bottomIcon;
        this.bottomText = bottomText;
        this.actionLayout = actionLayout;
        this.actionIcon = actionIcon;
        this.tagLayout = tagLayout;
        this.tagText = tagText;
        this.tagCountText = tagCountText;
        this.metaText = metaText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.closeIcon = closeIcon;
        this.closeText = closeText;
    }
}
