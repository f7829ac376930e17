/*
 * Singleton constraint block that GoalLayoutContent applies to the title reference, which it
 * combines there with fillMaxWidth. invoke casts its argument to ConstrainScope and runs
 * applyConstraints.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.functions.Function1;
import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the title between the parent's start and end and fixes it to the parent bottom.
 */
public final class GoalTitleConstraints extends Lambda implements Function1 {
    public static final GoalTitleConstraints INSTANCE = new GoalTitleConstraints();

    public GoalTitleConstraints() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Start and end are both linked to the parent, and only the bottom is linked vertically,
        // so no top link pulls the title upward. Every link passes two 0.0F values.
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
