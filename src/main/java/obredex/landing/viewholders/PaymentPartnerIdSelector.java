package obredex.landing.viewholders;

import com.dornerio.tbapp.models.tb_super.goalpage.PaymentPartnerInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps a payment partner to its id when the partners are joined into one string.
final class PayIn3ViewHolder$bind$1$1$1$1$1$1 extends Lambda<CharSequence> implements Function1<PaymentPartnerInfo, CharSequence> {
    public static final PayIn3ViewHolder$bind$1$1$1$1$1$1 INSTANCE = new PayIn3ViewHolder$bind$1$1$1$1$1$1();

    public PayIn3ViewHolder$bind$1$1$1$1$1$1() {
        super(1);
    }

    @Override
    public final CharSequence invoke(PaymentPartnerInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getPaymentPartnerId();
    }
}
