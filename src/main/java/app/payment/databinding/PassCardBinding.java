/*
 * Exposes the 26 views of a pass card layout as final fields: thirteen text views, four image
 * views, four constraint layouts, two material card views, two Lottie animation views and one
 * radio button. A concrete subclass finds every view and passes it to the constructor, which
 * stores each reference once. The class itself binds no data, so any text, visibility or animation
 * state must be applied to these fields from outside.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class PassCardBinding extends ViewDataBinding {
    /**
     * Parameters run in alphabetical order of field name, not layout order, so a subclass must
     * pass views strictly by position. Two views of the same type passed in swapped positions
     * would still compile and would silently cross the references.
     */
    public PassCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bestOfferTv, LottieAnimationView celebrationAnimationLav,
        ConstraintLayout couponAppliedContainerCl, TextView couponDescriptionTv,
        TextView couponOfferTimer, ImageView imageView17, TextView luckyDealTimer,
        TextView luckyDealTimerTv, TextView newPriceTv, TextView offerAppliedTv,
        ImageView offerIconIv, ConstraintLayout offerLayout, TextView offerTv, TextView oldPriceTv,
        MaterialCardView passCard, ConstraintLayout passMaincardContainerCl,
        ConstraintLayout passTitleCl, TextView passTitleTv, ImageView paymentFailedStateIv,
        RadioButton radioPassSelect, TextView rupeesTv, LottieAnimationView tickAnimationLav,
        MaterialCardView timerCard, ImageView timerIv, TextView validityTv, TextView yourSavingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bestOfferTv = bestOfferTv;
        this.celebrationAnimationLav = celebrationAnimationLav;
        this.couponAppliedContainerCl = couponAppliedContainerCl;
        this.couponDescriptionTv = couponDescriptionTv;
        this.couponOfferTimer = couponOfferTimer;
        this.imageView17 = imageView17;
        this.luckyDealTimer = luckyDealTimer;
        this.luckyDealTimerTv = luckyDealTimerTv;
        this.newPriceTv = newPriceTv;
        this.offerAppliedTv = offerAppliedTv;
        this.offerIconIv = offerIconIv;
        this.offerLayout = offerLayout;
        this.offerTv = offerTv;
        this.oldPriceTv = oldPriceTv;
        this.passCard = passCard;
        this.passMaincardContainerCl = passMaincardContainerCl;
        this.passTitleCl = passTitleCl;
        this.passTitleTv = passTitleTv;
        this.paymentFailedStateIv = paymentFailedStateIv;
        this.radioPassSelect = radioPassSelect;
        this.rupeesTv = rupeesTv;
        this.tickAnimationLav = tickAnimationLav;
        this.timerCard = timerCard;
        this.timerIv = timerIv;
        this.validityTv = validityTv;
        this.yourSavingTv = yourSavingTv;
    }

    public final TextView bestOfferTv;

    public final LottieAnimationView celebrationAnimationLav;

    public final ConstraintLayout couponAppliedContainerCl;

    public final TextView couponDescriptionTv;

    public final TextView couponOfferTimer;

    public final ImageView imageView17;

    /**
     * This is a separate view from luckyDealTimerTv below. Both are text views, so mixing them up
     * compiles without error.
     */
    public final TextView luckyDealTimer;

    public final TextView luckyDealTimerTv;

    public final TextView newPriceTv;

    public final TextView offerAppliedTv;

    public final ImageView offerIconIv;

    public final ConstraintLayout offerLayout;

    public final TextView offerTv;

    public final TextView oldPriceTv;

    public final MaterialCardView passCard;

    public final ConstraintLayout passMaincardContainerCl;

    public final ConstraintLayout passTitleCl;

    public final TextView passTitleTv;

    public final ImageView paymentFailedStateIv;

    public final RadioButton radioPassSelect;

    public final TextView rupeesTv;

    public final LottieAnimationView tickAnimationLav;

    public final MaterialCardView timerCard;

    public final ImageView timerIv;

    public final TextView validityTv;

    public final TextView yourSavingTv;
}
