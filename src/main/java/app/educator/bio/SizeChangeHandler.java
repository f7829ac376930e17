package app.educator.bio;

import kotlin.Unit;

import d2.q_2;

import g3.m_2;

import lz0.l_2;

import mz0.s_2;

import z0.u0_2;

/* compiled from: EducatorBioSection.kt */
public final class SizeChangeHandler extends s_2 implements l_2 {
    public final u0_2<g3.l_2> $sizeState$delegate;

    public SizeChangeHandler(u0_2<g3.l_2> sizeState) {
        super(1);
        this.$sizeState$delegate = sizeState;
    }

    @Override
    public Object invoke(Object o) {
        invoke((q_2) o);
        return Unit.INSTANCE;
    }

    /**
     * Stores the measured size truncated to whole ints, e.g. a float of 120.7 by 48.2 is stored as
     * 120 by 48.
     */
    public final void invoke(q_2 it) {
        long f = d2.r_2.f(it);
        EducatorBioSectionKt.setSizeValue(this.$sizeState$delegate, m_2.a((int) p1.f_2.o(f), (int) p1.f_2.p(f)));
    }
}
