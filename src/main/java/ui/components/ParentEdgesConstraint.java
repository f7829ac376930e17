package ui.components;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import mz0.s_2;

// Links start, top and bottom to the parent's edges.
public final class ParentEdgesConstraint extends s_2 implements lz0.l_2 {
    public static final ParentEdgesConstraint INSTANCE = new ParentEdgesConstraint();

    public ParentEdgesConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((f_2) o);
        return Unit.INSTANCE;
    }

    /**
     * The start, top and bottom edges are linked to the parent with zero margins. The end edge is
     * left free, so the width comes from the size modifier.
     */
    public final void applyConstraints(f_2 constrainScope) {
        mz0.r_2.j(constrainScope, "$this$constrainAs");
        g0_2.a_2.a(constrainScope.g(), constrainScope.f().d(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a(constrainScope.i(), constrainScope.f().e(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a(constrainScope.c(), constrainScope.f().a(), 0.0F, 0.0F, 6, null);
    }
}
