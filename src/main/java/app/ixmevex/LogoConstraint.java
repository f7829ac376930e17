package app.ixmevex;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

public final class LogoConstraint extends s_2 implements l_2 {
    public final g_2 reference;

    public LogoConstraint(g_2 reference) {
        super(1);

        this.reference = reference;
    }

    /**
     * Aligns the element's start with the reference's end with a 10 dp margin, its bottom with the
     * parent's bottom, and its top with the reference's top.
     */
    public final void constrainLogo(f_2 $this$constrainAs) {
        r_2.j(
            $this$constrainAs, "$this$constrainAs"
        );

        float f = 10;
        w_2.a_2.a(
            $this$constrainAs.i(),
            this.reference.a(),
            h_2.l(f),
            0.0F,
            4,
            null
        );

        float f2 = 0.0F;
        w_2.a_2.a(
            $this$constrainAs.c(),
            $this$constrainAs.f().a(),
            f2,
            f2,
            6,
            null
        );

        g0_2.a_2.a(
            $this$constrainAs.g(),
            this.reference.d(),
            f2,
            f2,
            6,
            null
        );
    }

    @Override
    public Object invoke(Object _this_) {
        this.constrainLogo(
            (f_2) _this_
        );

        return Unit.INSTANCE;
    }
}
