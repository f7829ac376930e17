/*
 * Defers a share-payment tap until it is invoked. When invoked, it asks the share holder's view
 * model to start the share-payment flow for the tapped item's ppid, always with the type
 * "sharePayment", and then returns Unit.
 */
package app.payment.adapter;

import kotlin.Unit;

import com.dornerio.tbapp.models.payment.PaymentUI;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SharePaymentClickAction extends Lambda implements Function0 {
    public final SharePaymentViewHolder viewHolder;
    public final PaymentUI paymentUI;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        viewHolder.getViewModel().startSharePaymentAndGetLink(paymentUI.getPpid(),"sharePayment");
    }

    public SharePaymentClickAction(SharePaymentViewHolder viewHolder, PaymentUI paymentUI) {
        super(0);
        this.viewHolder = viewHolder;
        this.paymentUI = paymentUI;
    }
}
