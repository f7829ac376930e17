/*
 * Semantics block that sets the given ConstraintLayout Measurer as the design-info provider on the
 * node it is applied to, through ConstraintLayout's tooling utilities. It sets only this one
 * property, and the measurer is fixed at construction.
 */
package app.assignment.components;

import composeui.LayoutValues;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;


public final class MeasurerSemantics extends Lambda implements Function1 {
    public final Measurer measurer;

    public MeasurerSemantics(Measurer measurer) {
        super(1);
        this.measurer = measurer;
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider($this$semantics, this.measurer);
    }
}
