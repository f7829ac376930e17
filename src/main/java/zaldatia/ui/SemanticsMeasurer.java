/*
 * Semantics block that registers the remembered Measurer as the design-info provider of the
 * constraint layout node. SuperPitchPopup attaches it to the gradient modifier.
 */
package zaldatia.ui;

import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SemanticsMeasurer extends Lambda implements Function1 {
    /**
     * The same Measurer instance that is passed to ConstraintLayoutKt.g, remembered once in its
     * composition slot.
     */
    public final Measurer measurer;

    @Override
    public Object invoke(Object o) {
        invoke((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
    }

    public SemanticsMeasurer(Measurer measurer) {
        super(1);
        this.measurer = measurer;
    }
}
