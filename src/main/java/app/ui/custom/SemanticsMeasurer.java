package app.ui.custom;

import androidx.constraintlayout.compose.Measurer;

import l3.e0_2;

/**
 * Attaches the measurer to the layout's semantics so the same Measurer that lays out the content
 * can also be reached through semantics.
 */
public final class SemanticsMeasurer extends mz0.s_2 implements lz0.l_2 {
    public final Measurer $measurer;

    public SemanticsMeasurer(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((l2.u_2) receiver);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(l2.u_2 semantics) {
        mz0.r_2.j(semantics, "$this$semantics");
        e0_2.a(semantics, this.$measurer);
    }
}
