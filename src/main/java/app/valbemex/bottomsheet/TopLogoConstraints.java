package app.valbemex.bottomsheet;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * This constraint block places the logo 24 dp below the parent top, centered horizontally, and
 * sets a fixed 16 dp height.
 */
public final class TopLogoConstraints extends s_2 implements l_2 {
    public static final TopLogoConstraints INSTANCE = new TopLogoConstraints();

    /**
     * The constructor passes the lambda's arity, 1, to the base class. This matches the single
     * receiver argument.
     */
    public TopLogoConstraints() {
        super(1);
    }

    public final void invoke(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        w_2.a_2.a(constrainAs.i(), constrainAs.f().e(), h_2.l(24), 0.0F, 4, null);
        f_2.m(constrainAs, constrainAs.f().d(), constrainAs.f().b(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 124, null);
        constrainAs.p(t_2.a_5.e(h_2.l(16)));
    }

    @Override
    public Object invoke(Object o) {
        invoke((f_2) o);
        return Unit.INSTANCE;
    }
}
