package app.ixmevex;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

public final class BottomEndConstraint extends s_2 implements l_2 {
    public final static BottomEndConstraint instance = new BottomEndConstraint();

    public BottomEndConstraint() {
        super(1);
    }

    /**
     * Pins the element to the parent's top and end edges with no margin.
     */
    public final void constrainBottomEnd(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        float f = 0.0F;

        w_2.a_2.a(
            constrainAs.i(),
            constrainAs.f().e(),
            f,
            f,
            6,
            null
        );

        g0_2.a_2.a(
            constrainAs.g(),
            constrainAs.f().d(),
            f,
            f,
            6,
            null
        );
    }

    @Override
    public Object invoke(Object _this_) {
        this.constrainBottomEnd(
            (f_2) _this_
        );
        return Unit.INSTANCE;
    }
}
