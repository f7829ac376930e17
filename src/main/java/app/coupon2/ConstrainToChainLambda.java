package app.coupon2;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/* compiled from: CouponAppliedDialogFragment.kt */
public final class ConstrainToChainLambda extends s_2 implements l_2 {
    public static final ConstrainToChainLambda INSTANCE = new ConstrainToChainLambda();

    public ConstrainToChainLambda() {
        super(1);
    }

    @Override // lz0.l_2
    public Object invoke(Object o) {
        invoke((f_2) o);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.i(), constrainAs.f().e(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.c(), constrainAs.f().a(), 0.0f, 0.0f, 6, null);
    }
}
