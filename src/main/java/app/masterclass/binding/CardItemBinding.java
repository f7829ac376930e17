/*
 * Holds final references to the views of one card item: the card itself, two icons, and title,
 * subtitle and price text. A subclass constructor resolves these views and passes them in, and the
 * base binding keeps the root view and the local-field count.
 */
package app.masterclass.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;

    /**
     * The title, subtitle and price arguments are stored in titleText, subtitleText and priceText,
     * so callers must pass the views in exactly this parameter order.
     */
    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView
        , ImageView firstIcon
        , ImageView secondIcon
        , TextView title
        , TextView subtitle
        , TextView price
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.priceText = price;
    }

}
