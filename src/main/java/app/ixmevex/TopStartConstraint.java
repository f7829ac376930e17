package app.ixmevex;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

public final class TopStartConstraint extends s_2 implements l_2 {
    public final static TopStartConstraint instance = new TopStartConstraint();
    public TopStartConstraint() {
        super(1);
    }

    /**
     * Pins the element 16 dp past the parent's top and start, so that it overhangs the corner.
     */
    public final void constrainTopStart(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        float padding = h_2.l(-16);

        w_2.a_2.a(
            constrainAs.i(),
            constrainAs.f().e(),
            padding,
            0.0F,
            4,
            null
        );

        g0_2.a_2.a(
            constrainAs.d(),
            constrainAs.f().b(),
            padding,
            0.0F,
            4,
            null
        );
    }

    @Override
    public Object invoke(Object _this_) {
        this.constrainTopStart(
            (f_2) _this_
        );
        return Unit.INSTANCE;
    }
}
