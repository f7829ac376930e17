/*
 * Semantics block that passes its captured Measurer to the constraint layout library's tooling
 * helper. The helper sets the Measurer as the design info provider on the receiving semantics
 * node.
 */
package goalselection;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ToolingUtilsKt;

public final class SemanticsBlock extends Lambda implements Function1 {
    public final Measurer $measurer;

    public SemanticsBlock(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        // A null receiver throws here, before the measurer is attached.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider(semantics, this.$measurer);
    }
}
