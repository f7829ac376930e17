/*
 * Abstract ViewDataBinding that gathers twenty views of one card layout into public final fields:
 * image views, text views, linear and constraint layouts, two plain views and a MaterialCardView.
 * A subclass maps its layout, casts each slot and passes the views in this constructor's order.
 * The constructor forwards the first three arguments to ViewDataBinding and stores each remaining
 * argument in the field with the same name. Many parameters share a type, so a subclass that swaps
 * two of them still compiles, and the views end up in the wrong fields.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ExpandedCardBinding extends ViewDataBinding {

    public final ImageView icon1;

    public final TextView title1;

    public final ImageView icon2;

    public final TextView subtitle1;

    public final ImageView icon3;

    public final TextView subtitle2;

    public final ConstraintLayout container;

    public final ImageView icon4;

    public final TextView label;

    /**
     * Typed as plain View, so any view class in the layout can fill it.
     */
    public final View divider1;

    public final View divider2;

    public final LinearLayout footerLayout;

    public final TextView footerText;

    public final ImageView footerIcon;

    public final LinearLayout secondaryLayout;

    public final TextView secondaryText;

    /**
     * Held as a field here rather than taken from the root, so a subclass decides which slot
     * supplies the card.
     */
    public final MaterialCardView card;

    public final LinearLayout tertiaryLayout;

    public final TextView tertiaryText;

    public final ConstraintLayout rootLayout;

    /**
     * The parameter order is the contract with subclasses: changing or inserting a parameter means
     * changing every subclass call that passes views by position.
     */
    public ExpandedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
          , ImageView icon1
          , TextView title1
          , ImageView icon2
          , TextView subtitle1
          , ImageView icon3
          , TextView subtitle2
          , ConstraintLayout container
          , ImageView icon4
          , TextView label
          , View divider1
          , View divider2
          , LinearLayout footerLayout
          , TextView footerText
          , ImageView footerIcon
          , LinearLayout secondaryLayout
          , TextView secondaryText
          , MaterialCardView card
          , LinearLayout tertiaryLayout
          , TextView tertiaryText
          , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.title1 = title1;
        this.icon2 = icon2;
        this.subtitle1 = subtitle1;
        this.icon3 = icon3;
        this.subtitle2 = subtitle2;
        this.container = container;
        this.icon4 = icon4;
        this.label = label;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.secondaryLayout = secondaryLayout;
        this.secondaryText = secondaryText;
        this.card = card;
        this.tertiaryLayout = tertiaryLayout;
        this.tertiaryText = tertiaryText;
        this.rootLayout = rootLayout;
    }

}
