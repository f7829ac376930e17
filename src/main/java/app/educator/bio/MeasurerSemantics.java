package app.educator.bio;

import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import l2.u_2;

import l3.e0_2;

import lz0.l_2;

import mz0.s_2;

/* compiled from: EducatorBioSection.kt */
public final class MeasurerSemantics extends s_2 implements l_2 {
    public final Measurer $measurer;

    public MeasurerSemantics(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

    @Override
    public Object invoke(Object o) {
        invoke((u_2) o);
        return Unit.INSTANCE;
    }

    /**
     * Passes the measurer into the semantics block so the constraint layout is exposed to the
     * semantics tree.
     */
    public final void invoke(u_2 semantics) {
        e0_2.a(semantics, this.$measurer);
    }
}
