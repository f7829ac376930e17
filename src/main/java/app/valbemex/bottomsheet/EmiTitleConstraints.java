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
 * The header background runs edge to edge from the top, with both dimensions filling the space
 * between its constraints.
 */
public final class EmiTitleConstraints extends s_2 implements l_2 {
    public final g_2 anchor;

    public EmiTitleConstraints(g_2 anchor) {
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
        g0_2.a_2.a(constrainAsScope.g(), constrainAsScope.f().d(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAsScope.d(), constrainAsScope.f().b(), 0.0f, 0.0f, 6, null);
        // Extends behind the top of the anchored block
        w_2.a_2.a(constrainAsScope.c(), this.anchor.e(), h_2.l(-51), 0.0f, 4, null);
        t_2.b_2 dimension = t_2.a_5;
        constrainAsScope.p(dimension.a());
        constrainAsScope.r(dimension.a());
    }
}
