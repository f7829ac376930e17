/*
 * Constraint block for the card banner, shared as one stateless instance; it links the element's
 * top, start and end to the parent's matching edges.
 */
package com.dornerio.tbapp.base_select_module.instructor;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentEdgesConstraint extends Lambda implements Function1 {
    public static final ParentEdgesConstraint INSTANCE = new ParentEdgesConstraint();

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        // No bottom link is made, so the element keeps the height its modifier gives it; both
        // extra arguments to linkTo are zero.
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
    }

    public ParentEdgesConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object constrainScope) {
        applyConstraints((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }
}
