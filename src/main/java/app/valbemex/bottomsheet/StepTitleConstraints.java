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
 * Places the title column 16 units after the number column. It runs to the parent's end and fills
 * the width left between the two.
 */
public final class StepTitleConstraints extends s_2 implements l_2 {
    public final g_2 anchor;

    public StepTitleConstraints(g_2 anchor) {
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
        w_2.a_2.a(constrainAsScope.i(), constrainAsScope.f().e(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAsScope.g(), this.anchor.b(), h_2.l(16), 0.0f, 4, null);
        g0_2.a_2.a(constrainAsScope.d(), constrainAsScope.f().b(), 0.0f, 0.0f, 6, null);
        constrainAsScope.r(t_2.a_5.a());
    }
}
