package app.coupon2;

import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import l2.u_2;

import l3.e0_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/* compiled from: CouponAppliedDialogFragment.kt */
public final class SemanticsMeasurerLambda extends s_2 implements l_2 {
    public final Measurer $measurer;

    public SemanticsMeasurerLambda(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

    @Override // lz0.l_2
    public Object invoke(Object o) {
        invoke((u_2) o);
        return Unit.INSTANCE;
    }

    public final void invoke(u_2 semantics) {
        r_2.j(semantics, "$this$semantics");
        e0_2.a(semantics, this.$measurer);
    }
}
