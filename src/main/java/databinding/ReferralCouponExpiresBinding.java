/*
 * Holds the two views of the coupon-expiry row as final public fields set once by the constructor;
 * the concrete subclass supplies them in the order actionButton, couponExpiresText.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the referral coupon-expiry row (CouponExpiresViewHolder).
 */
public abstract class ReferralCouponExpiresBinding extends ViewDataBinding {

    public final android.widget.TextView actionButton;
    public final android.widget.TextView couponExpiresText;

    public ReferralCouponExpiresBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView actionButton,
            android.widget.TextView couponExpiresText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.couponExpiresText = couponExpiresText;
    }
}
