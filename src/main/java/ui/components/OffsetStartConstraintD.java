package ui.components;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import mz0.s_2;

// Starts the given offset after the reference's start; top and bottom follow the reference.
public final class OffsetStartConstraintD extends s_2 implements lz0.l_2 {
    public final g_2 $ref;
    public final int $size;

    public OffsetStartConstraintD(g_2 constrainedLayoutReference, int i) {
        super(1);
        this.$ref = constrainedLayoutReference;
        this.$size = i;
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((f_2) o);
        return Unit.INSTANCE;
    }

    /**
     * The start margin is the full offset. Top and bottom are linked to the reference, so all the
     * avatars share one vertical band.
     */
    public final void applyConstraints(f_2 constrainScope) {
        mz0.r_2.j(constrainScope, "$this$constrainAs");
        g0_2.a_2.a(constrainScope.g(), this.$ref.d(), g3.h_2.l(this.$size), 0.0F, 4, null);
        w_2.a_2.a(constrainScope.i(), this.$ref.e(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a(constrainScope.c(), this.$ref.a(), 0.0F, 0.0F, 6, null);
    }
}
