/*
 * Semantics block that registers the constraint layout's measurer as the design info provider on
 * the node, so layout tooling can read the measured constraints; the card attaches it to its
 * padded layout modifier.
 */
package app.workshop.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SemanticsMeasurer extends Lambda implements Function1 {

    public final Measurer measurer;

    @Override
    public Object invoke(Object p1) {
        this.invoke((SemanticsPropertyReceiver) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        // The measurer is the same remembered instance that the layout's measure policy is built
        // with.
        ToolingUtilsKt.setDesignInfoProvider($this$semantics, this.measurer);
    }

    public SemanticsMeasurer(Measurer measurer) {
        super(1);
        this.measurer = measurer;
    }
}
