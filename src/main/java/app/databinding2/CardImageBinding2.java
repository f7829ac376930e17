/*
 * Holds typed references to a card's views: a MaterialCardView, two TextViews and two ImageViews.
 * Subclasses and callers reach these views through the fields, with no lookup by id.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding2 extends ViewDataBinding {

    public final TextView titleTextView;

    public final MaterialCardView cardView;

    public final ImageView badgeImageView;

    public final TextView textView15;

    public final ImageView imageView15;


    public CardImageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTextView
        , MaterialCardView cardView
        , ImageView badgeImageView
        , TextView textView15
        , ImageView imageView15
        ) {
        // Passes the component, root and observable-field count up first, as Java requires; each
        // final view field is then assigned exactly once from its matching argument.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.cardView = cardView;
        this.badgeImageView = badgeImageView;
        this.textView15 = textView15;
        this.imageView15 = imageView15;
    }

}
