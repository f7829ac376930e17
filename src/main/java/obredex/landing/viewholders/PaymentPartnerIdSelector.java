package obredex.landing.viewholders;

import com.dornerio.tbapp.models.tb_super.goalpage.PaymentPartnerInfo;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

// Maps a payment partner to its id when the partners are joined into one string.
final class PayIn3ViewHolder$bind$1$1$1$1$1$1 extends s_2<CharSequence> implements l_2<PaymentPartnerInfo, CharSequence> {
    public static final PayIn3ViewHolder$bind$1$1$1$1$1$1 INSTANCE = new PayIn3ViewHolder$bind$1$1$1$1$1$1();

    public PayIn3ViewHolder$bind$1$1$1$1$1$1() {
        super(1);
    }

    @Override
    public final CharSequence invoke(PaymentPartnerInfo it) {
        r_2.j(it, "it");
        return it.getPaymentPartnerId();
    }
}
