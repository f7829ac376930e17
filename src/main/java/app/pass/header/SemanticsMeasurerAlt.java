/*
 * Semantics block with the same body as SemanticsMeasurer: it hands the captured Measurer to
 * ToolingUtilsKt.setDesignInfoProvider for the receiving node.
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


public final class SemanticsMeasurerAlt extends Lambda implements Function1 {
    /**
     * Registered unchanged on every invocation of the block.
     */
    public final Measurer $measurer;

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        // checkNotNullParameter stops a null receiver before the call below.
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider($this$semantics, this.$measurer);
    }

    public SemanticsMeasurerAlt(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

}
