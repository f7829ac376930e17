package app.valbemex.bottomsheet;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Puts the title row 16 units in from the top and from both sides; no anchors are used.
 */
public final class CenterStartConstraints extends s_2 implements l_2 {
    public static final CenterStartConstraints INSTANCE = new CenterStartConstraints();

    public CenterStartConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        constrain((f_2) o);
        return Unit.INSTANCE;
    }

    public final void constrain(f_2 constrainAsScope) {
        r_2.j(constrainAsScope, "$this$constrainAs");
        w_2.a_2.a(constrainAsScope.i(), constrainAsScope.f().e(), h_2.l(16), 0.0f, 4, null);
        g0_2.a_2.a(constrainAsScope.g(), constrainAsScope.f().d(), h_2.l(16), 0.0f, 4, null);
        g0_2.a_2.a(constrainAsScope.d(), constrainAsScope.f().b(), h_2.l(16), 0.0f, 4, null);
    }
}
