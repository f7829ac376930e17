/*
 * Holds the views of a card-based layout: title, subtitle and description texts, an action button,
 * two MaterialCardViews with two ConstraintLayouts, an icon, a badge text and a footer layout. All
 * are final and set once from the constructor in its parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class MultiCardBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView descriptionText;

    public final MaterialButton actionButton;

    public final ConstraintLayout firstLayout;

    public final MaterialCardView firstCard;

    public final ConstraintLayout secondLayout;

    public final MaterialCardView secondCard;

    public final ImageView iconImage;

    public final TextView badgeText;

    public final ConstraintLayout footerLayout;


    /**
     * Four TextView and three ConstraintLayout parameters share types, so swapping two of the same
     * type still compiles but binds the wrong views.
     */
    public MultiCardBinding(Object component, View view, int count, TextView titleText, TextView subtitleText, TextView descriptionText, MaterialButton actionButton, ConstraintLayout firstLayout, MaterialCardView firstCard, ConstraintLayout secondLayout, MaterialCardView secondCard, ImageView iconImage, TextView badgeText, ConstraintLayout footerLayout) {
        super(component, view, count);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
        this.firstLayout = firstLayout;
        this.firstCard = firstCard;
        this.secondLayout = secondLayout;
        this.secondCard = secondCard;
        this.iconImage = iconImage;
        this.badgeText = badgeText;
        this.footerLayout = footerLayout;
    }
}
