/*
 * Semantics block that passes the captured ConstraintLayout Measurer to
 * ToolingUtilsKt.setDesignInfoProvider on the receiving semantics node.
 */
package app.pass.header;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import composeui.LayoutValues;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;


public final class SemanticsMeasurer extends Lambda implements Function1 {
    /**
     * Measurer given at construction; the same instance is registered each time the block runs.
     */
    public final Measurer $measurer;

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        // A null receiver throws before any provider is set.
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider($this$semantics, this.$measurer);
    }

    public SemanticsMeasurer(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

}
