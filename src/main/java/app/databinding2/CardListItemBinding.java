/*
 * Holds seven view references for a card list item: the card, its constraint container, a
 * thumbnail, an icon and three texts, all set once through the constructor; ViewDataBinding in the
 * superclass owns the rebinding machinery.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView thumbnailImage;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView durationText;
    public final TextView subtitleText;
    public final MaterialCardView cardView;
    /**
     * The caller must pass views in this exact order; titleText, durationText and subtitleText are
     * all TextView, so a mixup among them is not caught by the compiler.
     */
    public CardListItemBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ConstraintLayout container,
        ImageView thumbnailImage,
        TextView titleText,
        ImageView iconImage,
        TextView durationText,
        TextView subtitleText,
        MaterialCardView cardView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.durationText = durationText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
    }
}
