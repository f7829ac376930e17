package app.ui.constraints;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Spans the parent width and sits 36 dp below targetRef's bottom.
 */
public final class ReferenceBottomConstraints extends s_2 implements l_2 {

    public final g_2 targetRef;

    public ReferenceBottomConstraints(g_2 targetRef) {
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
        // Only a top link is set, so height comes from content.
        w_2.a_2.a(scope.i(), this.targetRef.a(), h_2.l(36), 0.0f, 4, null);
        scope.r(t_2.a_5.a());
    }
}
