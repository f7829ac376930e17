/*
 * Constraint block for the details column: its top is linked to the bottom of the element held in
 * ref, which is the banner in InstructorCard, and its start and end are linked to the parent's
 * edges.
 */
package com.dornerio.tbapp.base_select_module.instructor;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference ref;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // There is no bottom link, so the column's height comes from its modifier; the start and
        // end links together with fillMaxWidth make it span the card.
        ConstraintValues.linkTo(constrainAs.getTop(), this.ref.getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
    }

    public TextConstraint(ConstrainedLayoutReference ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object constrainScope) {
        applyConstraints((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }
}
