/*
 * Declares the views of the "starts from" card as final public fields set once by the constructor.
 * One of them, offerTimerLayout, is a nested binding for the offer strip rather than a view. No
 * binding logic is here; a concrete subclass must supply every reference in the constructor's
 * order.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the test pass "starts from" card: title, unlock text, price, referral strip, coupon
 * tag, the offer strip and the buttons.
 */
public abstract class TestPassStartsFromCardBinding extends ViewDataBinding {
    public final View cardStartsFrom;
    public final TextView testPassCardTitleTv;
    public final TextView unlockTv;
    public final TextView priceTv;
    public final View couponTag;
    public final View referralStrip;
    public final TextView referralTv;
    public final View offerDivider;
    /**
     * The offer strip's views are reached through this binding's own fields, such as
     * offerTimerLayout.offerEndtimeTv.
     */
    public final TestPassOfferTimerBinding offerTimerLayout;
    public final TextView testPassClickButton;
    public final TextView openPassesButton;

    /**
     * Several parameters share the TextView or View type, so swapping two of them compiles but
     * binds the wrong view.
     */
    public TestPassStartsFromCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View cardStartsFrom, TextView testPassCardTitleTv, TextView unlockTv, TextView priceTv,
            View couponTag, View referralStrip, TextView referralTv, View offerDivider,
            TestPassOfferTimerBinding offerTimerLayout, TextView testPassClickButton, TextView openPassesButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStartsFrom = cardStartsFrom;
        this.testPassCardTitleTv = testPassCardTitleTv;
        this.unlockTv = unlockTv;
        this.priceTv = priceTv;
        this.couponTag = couponTag;
        this.referralStrip = referralStrip;
        this.referralTv = referralTv;
        this.offerDivider = offerDivider;
        this.offerTimerLayout = offerTimerLayout;
        this.testPassClickButton = testPassClickButton;
        this.openPassesButton = openPassesButton;
    }
}
