package app.brilalin.ui;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Pins an element to the parent's top and bottom, centring it vertically; shared as a singleton
 * because it captures nothing.
 */
public final class StartEndConstraint extends s_2 implements l_2 {
    public static final StartEndConstraint INSTANCE = new StartEndConstraint();

    public final void applyConstraints(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, null);
    }

    public StartEndConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        applyConstraints((f_2) scope);
        return Unit.INSTANCE;
    }
}
