package app.pass.header;

import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l2.u_2;

import l3.e0_2;

/**
 * Same as SemanticsMeasurer: a semantics block that passes the captured Measurer to e0_2.a.
 */
public final class SemanticsMeasurerAlt extends Lambda implements Function1 {
    public final Measurer $measurer;

    @Override
    public Object invoke(Object obj) {
        invoke((u_2) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(u_2 $this$semantics) {
        // Throws right away on a null receiver.
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        e0_2.a($this$semantics, this.$measurer);
    }

    public SemanticsMeasurerAlt(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

}
