package goalselection;

import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Semantics block that hands the measurer to ToolingUtilsKt.a; it holds a reference to the measurer and
 * never replaces it.
 */
public final class MeasurerSemantics extends s_2 implements l_2 {
    public final Measurer measurer;

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        r_2.j(semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
    }

    public MeasurerSemantics(Measurer measurer2) {
        super(1);
        measurer = measurer2;
    }
}
