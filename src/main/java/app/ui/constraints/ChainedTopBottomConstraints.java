package app.ui.constraints;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Fills from the parent's top down to targetRef's top, across the full parent width.
 */
public final class ChainedTopBottomConstraints extends s_2 implements l_2 {

    public final g_2 targetRef;

    public ChainedTopBottomConstraints(g_2 targetRef) {
        super(1);
        this.targetRef = targetRef;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((f_2) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 scope) {
        r_2.j(scope, "$this$constrain");
        w_2.a_2.a(scope.i(), scope.f().e(), 0.0f, 0.0f, 6, null);
        // Bottom links to targetRef's top, so the element ends where targetRef begins.
        w_2.a_2.a(scope.c(), this.targetRef.e(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(scope.g(), scope.f().d(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(scope.d(), scope.f().b(), 0.0f, 0.0f, 6, null);
        t_2.b_2 dimension = t_2.a_5;
        // Both width and height fill their constraints, so the element stretches in both
        // directions.
        scope.r(dimension.a());
        scope.p(dimension.a());
    }
}
