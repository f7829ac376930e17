/*
 * Constraint block for the instructor photo. Its top, start and end follow the parent, while its
 * bottom is linked to the top of the element held in ref, which InstructorCard sets to the details
 * column.
 */
package com.dornerio.tbapp.base_select_module.instructor;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference ref;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        // With the top tied to the parent and the bottom to ref's top, ConstraintLayout centres
        // the fixed-size photo in that gap. For example, a 90 dp photo in the 59 dp gap above the
        // details sticks out 15.5 dp on each side.
        ConstraintValues.linkTo(constrainAs.getBottom(), this.ref.getTop(), 0.0f, 0.0f);
    }

    public PhotoConstraint(ConstrainedLayoutReference ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object constrainScope) {
        applyConstraints((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }
}
