/*
 * Lambda applied in a semantics block; each run registers the captured ConstraintLayout Measurer
 * as that node's design-info provider.
 */
package goalselection;

import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Semantics block that hands the measurer to ToolingUtilsKt.setDesignInfoProvider; it holds a reference to the measurer and
 * never replaces it.
 */
public final class MeasurerSemantics extends Lambda implements Function1 {
    /**
     * Assigned once in the constructor and read on every invocation.
     */
    public final Measurer measurer;

    @Override
    public Object invoke(Object obj) {
        // Casts the untyped argument; anything other than a SemanticsPropertyReceiver throws
        // ClassCastException.
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // Receiver checked non-null first, then handed to ToolingUtilsKt together with the stored
        // measurer.
        ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
    }

    public MeasurerSemantics(Measurer measurer2) {
        super(1);
        measurer = measurer2;
    }
}
