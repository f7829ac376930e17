package app.valbemex.bottomsheet;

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
 * The steps column begins 24 units below the EMI list anchor, with 16-unit side insets, and fills
 * the width between them.
 */
public final class StepsHeaderConstraints extends s_2 implements l_2 {
    public final g_2 anchor;

    public StepsHeaderConstraints(g_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object o) {
        constrain((f_2) o);
        return Unit.INSTANCE;
    }

    public final void constrain(f_2 constrainAsScope) {
        r_2.j(constrainAsScope, "$this$constrainAs");
        w_2.a_2.a(constrainAsScope.i(), this.anchor.a(), h_2.l(24), 0.0f, 4, null);
        g0_2.a_2.a(constrainAsScope.g(), constrainAsScope.f().d(), h_2.l(16), 0.0f, 4, null);
        g0_2.a_2.a(constrainAsScope.d(), constrainAsScope.f().b(), h_2.l(16), 0.0f, 4, null);
        constrainAsScope.r(t_2.a_5.a());
    }
}
