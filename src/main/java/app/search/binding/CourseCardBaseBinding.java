/*
 * Keeps typed, final references to the six views of a card item: a card, a divider, an icon, a
 * heading, a sub-heading and a trailing image. A subclass resolves them from the inflated layout
 * and hands them over once.
 */
package app.search.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CourseCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView heading;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatImageView nextLinkIcon;
    @NonNull
    public final TextView subHeading;

    /**
     * Argument order differs from the field order above, so a subclass must pass divider, heading,
     * icon, nextLinkIcon, subHeading and card, in that order.
     */
    public CourseCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView heading
        , ImageView icon
        , AppCompatImageView nextLinkIcon
        , TextView subHeading
        , MaterialCardView card
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.heading = heading;
        this.icon = icon;
        this.nextLinkIcon = nextLinkIcon;
        this.subHeading = subHeading;
        this.card = card;
    }

}
