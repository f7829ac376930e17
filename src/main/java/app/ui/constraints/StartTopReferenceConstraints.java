package app.ui.constraints;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Starts 12 dp after targetRef's end and sits 16 dp below the parent's top; size stays
 * unconstrained.
 */
public final class StartTopReferenceConstraints extends s_2 implements l_2 {

    public final g_2 targetRef;

    public StartTopReferenceConstraints(g_2 targetRef) {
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
        g0_2.a_2.a(scope.g(), this.targetRef.b(), h_2.l(12), 0.0f, 4, null);
        w_2.a_2.a(scope.i(), scope.f().e(), h_2.l(16), 0.0f, 4, null);
    }
}
