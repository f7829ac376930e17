/*
 * Constraint block for the scrolling list. It links the list's top to the parent's top and its
 * bottom to the top of the reference passed in, and sets its height to fill the space between
 * those two links. The screen passes the bottom surface's reference, so the list ends where the
 * submit surface begins.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class ConstraintAnchorAction extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public final ConstrainedLayoutReference $endAnchor;

    public ConstraintAnchorAction(ConstrainedLayoutReference reference) {
        super(1);
        this.$endAnchor = reference;
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        constrain(constrainScope);
        return Unit.INSTANCE;
    }

    public final void constrain(ConstrainScope constrainAs) {
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getBottom(), this.$endAnchor.getTop(), 0.0f, 0.0f);
        constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
    }
}
