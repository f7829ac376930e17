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
 * Identical to StartEndToReferenceConstraints: full parent width, top at targetRef's bottom, no
 * gaps.
 */
public final class StartEndToReferenceConstraintsAlt extends s_2 implements l_2 {

    public final g_2 targetRef;

    public StartEndToReferenceConstraintsAlt(g_2 targetRef) {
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
        g0_2.a_2.a(scope.g(), scope.f().d(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(scope.d(), scope.f().b(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(scope.i(), this.targetRef.a(), 0.0f, 0.0f, 6, null);
        // Width fills between the parent's start and end.
        scope.r(t_2.a_5.a());
    }
}
