package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import l2.u_2;

import l3.e0_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Hands the shared measurer to the semantics block so the constraint layout can expose its layout
 * information.
 */
public final class GoalSemanticsContent extends s_2 implements l_2 {
    public final Measurer $measurer;

    public GoalSemanticsContent(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

    public final void invoke(u_2 $this$semantics) {
        r_2.j($this$semantics, "$this$semantics");
        e0_2.a($this$semantics, this.$measurer);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((u_2) obj);
        return Unit.INSTANCE;
    }
}
