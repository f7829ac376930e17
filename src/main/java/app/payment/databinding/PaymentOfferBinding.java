package app.payment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the offer banner that PartnerBaseBinding includes.
 */
public abstract class PaymentOfferBinding extends ViewDataBinding {

    public PaymentOfferBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
