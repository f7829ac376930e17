/*
 * Defers a UPI partner selection until it is invoked. It holds the thumbnail holder, the tapped
 * payment UI and that item's UPI partner, and when invoked it starts the UPI intent process
 * through the holder's view model and then returns Unit.
 */
package app.payment.adapter;

import kotlin.Unit;

import com.dornerio.tbapp.models.payment.PaymentUI;
import com.dornerio.tbapp.models.payment.upi.UpiPartner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UpiClickAction extends Lambda implements Function0 {
    public final PaymentPartnerThumbViewHolder viewHolder;
    public final PaymentUI paymentUI;
    public final UpiPartner partner;

    @Override
    public Object invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // Along with the ppid, it forwards the partner's pay-with-app value and display note as
        // given.
        viewHolder.getViewModel().startUPIIntentProcessAction(paymentUI.getPpid(), partner.getPayWithApp(), partner.getDisplayNote());
    }

    public UpiClickAction(PaymentPartnerThumbViewHolder viewHolder, PaymentUI paymentUI, UpiPartner partner) {
        super(0);
        this.viewHolder = viewHolder;
        this.paymentUI = paymentUI;
        this.partner = partner;
    }
}
