package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Places the title between the parent's end and start and fixes it to the parent top and bottom.
 */
public final class GoalTitleConstraints extends s_2 implements l_2 {
    public static final GoalTitleConstraints INSTANCE = new GoalTitleConstraints();

    public GoalTitleConstraints() {
        super(1);
    }

    /**
     * Every anchor refers to the parent, so the title does not follow the arrow or the image.
     */
    public final void applyConstraints(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0f, 0.0f, 6, (Object) null);
        w_2.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0f, 0.0f, 6, (Object) null);
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0f, 0.0f, 6, (Object) null);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((f_2) obj);
        return Unit.INSTANCE;
    }
}
