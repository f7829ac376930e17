/*
 * Holds the views of a card item: a root ConstraintLayout, an icon and a trailing ImageView, and
 * title, subtitle, caption and footer TextViews. It also holds the binding of an included layout,
 * typed as PlaceholderViewBinding. The constructor hands the component, root and field count to
 * ViewDataBinding and stores each reference unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    /**
     * A nested binding object, not a View; the included layout's own views are reached through it.
     */
    @NonNull
    public final PlaceholderViewBinding innerBinding;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView trailingIcon;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView captionText;

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount,
            PlaceholderViewBinding innerBinding, ImageView iconImage, ConstraintLayout rootLayout,
            TextView titleText, TextView subtitleText, ImageView trailingIcon,
            TextView footerText, TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.innerBinding = innerBinding;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.trailingIcon = trailingIcon;
        this.footerText = footerText;
        this.captionText = captionText;
    }
}
