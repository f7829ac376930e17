package app.educator.bio;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Semantics block that attaches the ConstraintLayout measurer to the layout node, so that node can
 * be inspected by semantics-based tooling.
 */
public final class MeasurerSemantics extends Lambda implements Function1 {
    public final Measurer measurer;

    @Override
    public Object invoke(Object o) {
        invoke((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        l3.e0_2.a($this$semantics, measurer);
    }

    public MeasurerSemantics(Measurer measurer) {
        super(1);
        this.measurer = measurer;
    }
}
