package app.valbemex.bottomsheet;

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
 * Places the step-number column at the top-left of the layout, runs it down to the title's bottom,
 * and wraps its width.
 */
public final class StepNumberConstraints extends s_2 implements l_2 {
    public final g_2 anchor;

    public StepNumberConstraints(g_2 anchor) {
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
        // Its bottom follows the title's bottom, so the connector spans the full height of the
        // title and body.
        w_2.a_2.a(constrainAsScope.c(), this.anchor.a(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAsScope.g(), constrainAsScope.f().d(), 0.0f, 0.0f, 6, null);
        constrainAsScope.p(t_2.a_5.a());
    }
}
