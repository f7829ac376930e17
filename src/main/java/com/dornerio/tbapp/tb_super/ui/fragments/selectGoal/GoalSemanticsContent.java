package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import composeui.LayoutValues;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.Unit;




import mz0.r_2;
import mz0.s_2;

/**
 * Hands the shared measurer to the semantics block so the constraint layout can expose its layout
 * information.
 */
public final class GoalSemanticsContent extends s_2 implements Function1 {
    public final Measurer $measurer;

    public GoalSemanticsContent(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        r_2.j($this$semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider($this$semantics, this.$measurer);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
