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
 * Spans the parent horizontally with 16 dp insets and centres vertically on centerRef's top and
 * bottom.
 */
public final class CenteredStartEndConstraints extends s_2 implements l_2 {

    public final g_2 centerRef;

    public CenteredStartEndConstraints(g_2 centerRef) {
        super(1);
        this.centerRef = centerRef;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((f_2) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 scope) {
        r_2.j(scope, "$this$constrain");
        // Flag 4 keeps only the gone-margin defaulted, so the 16 dp margin is applied.
        g0_2.a_2.a(scope.g(), scope.f().d(), h_2.l(16), 0.0f, 4, null);
        g0_2.a_2.a(scope.d(), scope.f().b(), h_2.l(16), 0.0f, 4, null);
        w_2.a_2.a(scope.i(), this.centerRef.e(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(scope.c(), this.centerRef.a(), 0.0f, 0.0f, 6, null);
        // Width fills the space between the two horizontal links.
        scope.r(t_2.a_5.a());
    }
}
