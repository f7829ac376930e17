package payment.postgoal;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Pins the start button to the parent's bottom, between start and end.
 */
public final class PendingConstraint extends s_2 implements l_2 {
    public static final PendingConstraint INSTANCE = new PendingConstraint();

    public PendingConstraint() {
        super(1);
    }

    public final void applyConstraints(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object p1) {
        applyConstraints((f_2) p1);
        return Unit.INSTANCE;
    }
}
