package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Pins the image to the end of the parent and to its top.
 */
public final class GoalEndConstraints extends s_2 implements l_2 {
    public static final GoalEndConstraints INSTANCE = new GoalEndConstraints();

    public GoalEndConstraints() {
        super(1);
    }

    /**
     * Links this element's end to the parent end, then its top to the parent top.
     */
    public final void applyConstraints(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0f, 0.0f, 6, (Object) null);
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0f, 0.0f, 6, (Object) null);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((f_2) obj);
        return Unit.INSTANCE;
    }
}
