package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.functions.Function1;
import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pins the arrow to the top of the parent and to its end.
 */
public final class GoalStartConstraints extends Lambda implements Function1 {
    public static final GoalStartConstraints INSTANCE = new GoalStartConstraints();

    public GoalStartConstraints() {
        super(1);
    }

    /**
     * Links this element's top to the parent top, then its end to the parent end.
     */
    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
