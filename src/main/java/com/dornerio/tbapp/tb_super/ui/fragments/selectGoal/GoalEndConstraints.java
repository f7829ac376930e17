/*
 * Singleton constraint block that GoalLayoutContent applies to the 36 dp image reference. invoke
 * casts its argument to ConstrainScope and runs applyConstraints, and the stateless INSTANCE is
 * reused on every composition.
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
 * Pins the image to the start of the parent and to its top.
 */
public final class GoalEndConstraints extends Lambda implements Function1 {
    public static final GoalEndConstraints INSTANCE = new GoalEndConstraints();

    public GoalEndConstraints() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        // Throws if the scope passed in is null, before any link is made.
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Each link passes two 0.0F values to ConstraintValues.linkTo. Only start and top are
        // tied, so end and bottom stay free.
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
