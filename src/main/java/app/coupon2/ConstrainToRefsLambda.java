package app.coupon2;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/* compiled from: CouponAppliedDialogFragment.kt */
public final class ConstrainToRefsLambda extends s_2 implements l_2 {
    public final g_2 $endRef;

    public ConstrainToRefsLambda(g_2 endRef) {
        super(1);
        this.$endRef = endRef;
    }

    @Override // lz0.l_2
    public Object invoke(Object o) {
        invoke((f_2) o);
        return Unit.INSTANCE;
    }

    /**
     * Horizontal anchors use the g0_2 linker and vertical anchors the w_2 linker. Mixing the two
     * types would not type-check.
     */
    public final void invoke(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        g0_2.a_2.a(constrainAs.g(), this.$endRef.d(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.i(), this.$endRef.e(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.c(), this.$endRef.a(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.d(), this.$endRef.b(), 0.0f, 0.0f, 6, null);
    }
}
