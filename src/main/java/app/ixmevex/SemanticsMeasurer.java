package app.ixmevex;

import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import l2.u_2;

import l3.e0_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Attaches the constraint layout measurer to the semantics tree, as constraint layout tooling
 * expects.
 */
public final class SemanticsMeasurer extends s_2 implements l_2 {
    public final Measurer measurer;

    public SemanticsMeasurer(Measurer measurer) {
        super(1);
        this.measurer = measurer;
    }

    public final void invoke(u_2 semantics) {
        r_2.j(semantics, "$this$semantics");
        e0_2.a(semantics, this.measurer);
    }

    @Override
    public Object invoke(Object _this_) {
        this.invoke((u_2) _this_);
        return Unit.INSTANCE;
    }
}
