package app.coupon2;

import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ToolingUtilsKt;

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
        invoke((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        r_2.j(semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider(semantics, this.$measurer);
    }
}
