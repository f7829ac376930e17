/*
 * Holds the pass detail card's seven views and the binding of its included offer timer strip as
 * public final fields, each set once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the pass detail card: title, prices, unlock text, CTA button, coupon mark and the included offer timer.
 */
public abstract class PassDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final TextView unlockText;

    @NonNull
    public final Button ctaButton;

    @NonNull
    public final View couponAppliedView;

    @NonNull
    public final View offerDivider;

    /**
     * A binding, not a view: the strip's views are read through it, for example
     * offerTimerLayout.offerEndtimeTv.
     */
    @NonNull
    public final OfferTimerBinding offerTimerLayout;

    /**
     * Arguments match PassDetailBindingImpl's slots 1 to 8, with the included binding last in slot
     * 8. The two View parameters can be swapped without a compile error.
     */
    public PassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView priceText, TextView oldPriceText, TextView unlockText, Button ctaButton, View couponAppliedView, View offerDivider, OfferTimerBinding offerTimerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.unlockText = unlockText;
        this.ctaButton = ctaButton;
        this.couponAppliedView = couponAppliedView;
        this.offerDivider = offerDivider;
        this.offerTimerLayout = offerTimerLayout;
    }
}
