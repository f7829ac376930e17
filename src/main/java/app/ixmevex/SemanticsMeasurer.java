package app.ixmevex;

import composeui.LayoutValues;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;


import kotlin.jvm.functions.Function1;

import mz0.r_2;
import mz0.s_2;

/**
 * Attaches the constraint layout measurer to the semantics tree, as constraint layout tooling
 * expects.
 */
public final class SemanticsMeasurer extends s_2 implements Function1 {
    public final Measurer measurer;

    public SemanticsMeasurer(Measurer measurer) {
        super(1);
        this.measurer = measurer;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        r_2.j(semantics, "$this$semantics");
        androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(semantics, this.measurer);
    }

    @Override
    public Object invoke(Object _this_) {
        this.invoke((SemanticsPropertyReceiver) _this_);
        return Unit.INSTANCE;
    }
}
