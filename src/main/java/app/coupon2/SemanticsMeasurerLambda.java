/*
 * Semantics block that registers the given ConstraintLayout Measurer as the design-info provider
 * on a node's semantics. Constraint-layout tooling reads layout details through this provider.
 */
package app.coupon2;

import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: CouponAppliedDialogFragment.kt */
public final class SemanticsMeasurerLambda extends Lambda implements Function1 {
    public final Measurer $measurer;

    public SemanticsMeasurerLambda(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

    @Override // Function1
    public Object invoke(Object o) {
        invoke((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // The measurer is fixed at construction, so every application of this block registers that
        // same measurer.
        ToolingUtilsKt.setDesignInfoProvider(semantics, this.$measurer);
    }
}
