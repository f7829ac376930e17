/*
 * Constraint block that links only the bottom edge of the constrained item to the parent's bottom;
 * one shared INSTANCE is reused. The screen applies it, with full width, to the surface holding
 * the submit button, keeping that surface at the foot of the layout.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import composeui.LayoutValues;
import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import composeui.ConstraintValues;

public final class ParentStartConstraint extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public static final ParentStartConstraint INSTANCE = new ParentStartConstraint();

    public ParentStartConstraint() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        constrain(constrainScope);
        return Unit.INSTANCE;
    }

    public final void constrain(ConstrainScope constrainAs) {
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f);
    }
}
