/*
 * Holds typed references to the views of a card layout, so callers can reach each view without
 * looking it up by id. The layout has two Material cards, three Lottie animation views, several
 * text and image views, three constraint layouts and four plain dividers. The constructor hands
 * the binding component, root view and local field count up to ViewDataBinding, then stores each
 * view in a final field. Nothing is bound or observed here. A subclass supplies the views and
 * implements the rebinding methods.
 */
package app.course.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so an instance exists only through a subclass that implements ViewDataBinding's
 * binding methods such as executeBindings. This class adds no variables and no setters.
 */
public abstract class CertificationCardsBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView primaryAnimation;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView secondaryAnimation;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView secondCard;
    @NonNull
    public final android.widget.ImageView badgeIcon;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView pulseAnimation;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View middleDivider;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.TextView captionText;
    @NonNull
    public final android.widget.TextView hintText;

    /**
     * The parameter order must match the order in which a subclass passes its views. Many
     * parameters share a type (nine TextViews, four plain Views), so swapping two arguments of the
     * same type still compiles but wires the wrong view to a field.
     */
    public CertificationCardsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.airbnb.lottie.LottieAnimationView primaryAnimation
        , com.airbnb.lottie.LottieAnimationView secondaryAnimation
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
        , android.view.View divider
        , android.widget.ImageView iconView
        , android.widget.TextView labelText
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.google.android.material.card.MaterialCardView secondCard
        , android.widget.ImageView badgeIcon
        , android.widget.TextView valueText
        , android.widget.TextView subtitleText
        , android.widget.TextView detailText
        , android.widget.TextView footerText
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , com.airbnb.lottie.LottieAnimationView pulseAnimation
        , android.view.View topDivider
        , android.view.View middleDivider
        , android.view.View bottomDivider
        , android.widget.TextView captionText
        , android.widget.TextView hintText
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields it keeps listener
        // slots for. Java requires this call first, so the superclass constructor runs before any
        // view field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.primaryAnimation = primaryAnimation;
        this.secondaryAnimation = secondaryAnimation;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.divider = divider;
        this.iconView = iconView;
        this.labelText = labelText;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.secondCard = secondCard;
        this.badgeIcon = badgeIcon;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.pulseAnimation = pulseAnimation;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.captionText = captionText;
        this.hintText = hintText;
    }
}
