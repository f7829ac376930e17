/*
 * Defers a wallet partner selection until it is invoked. It holds the thumbnail holder, the tapped
 * payment UI and that item's wallet partner, and when invoked it starts the wallet redirect
 * process through the holder's view model and then returns Unit.
 */
package app.payment.adapter;

import kotlin.Unit;

import com.dornerio.tbapp.models.payment.PaymentUI;
import com.dornerio.tbapp.models.payment.wallet.WalletPartner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class WalletClickAction extends Lambda implements Function0 {
    public final PaymentPartnerThumbViewHolder viewHolder;
    public final PaymentUI paymentUI;
    public final WalletPartner partner;

    @Override
    public Object invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // Forwards the ppid with the partner's payment method, the same pair the netbanking action
        // passes to its own start method.
        viewHolder.getViewModel().startWalletRedirectProcessAction(paymentUI.getPpid(), partner.getPaymentMethod());
    }

    public WalletClickAction(PaymentPartnerThumbViewHolder viewHolder, PaymentUI paymentUI, WalletPartner partner) {
        super(0);
        this.viewHolder = viewHolder;
        this.paymentUI = paymentUI;
        this.partner = partner;
    }
}
