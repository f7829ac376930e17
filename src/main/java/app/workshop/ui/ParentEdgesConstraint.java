package app.workshop.ui;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Binds the date row to the start, the end and the bottom of the parent with no margin, so it
 * spans the whole width along the bottom edge.
 */
public final class ParentEdgesConstraint extends s_2 implements l_2 {
    public static final ParentEdgesConstraint INSTANCE = new ParentEdgesConstraint();

    public ParentEdgesConstraint() {
        super(1);
    }

    public final void applyConstraints(f_2 scope) {
        r_2.j(scope, "$this$constrainAs");
        g0_2.a_2.a(scope.g(), scope.f().d(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a(scope.d(), scope.f().b(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a(scope.c(), scope.f().a(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((f_2) o);
        return Unit.INSTANCE;
    }
}
