/*
 * Semantics block attached by GoalComponentsContent. It registers the remembered Measurer as the
 * layout node's design-info provider through ToolingUtilsKt.setDesignInfoProvider, and the
 * Function1 invoke casts the receiver and returns Unit.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import composeui.LayoutValues;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.Unit;




import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoalSemanticsContent extends Lambda implements Function1 {
    /**
     * This is the same Measurer instance that GoalComponentsContent remembers and passes to j_2.g.
     */
    public final Measurer $measurer;

    public GoalSemanticsContent(Measurer measurer) {
        super(1);
        this.$measurer = measurer;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        // Fails fast on a null receiver before the measurer is registered.
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider($this$semantics, this.$measurer);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
