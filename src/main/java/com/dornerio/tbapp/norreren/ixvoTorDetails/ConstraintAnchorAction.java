package com.dornerio.tbapp.norreren.ixvoTorDetails;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import l3.w_2;

/**
 * Constrains the form list between the parent top and the top of the submit reference, with a
 * fill-constraints height so it shrinks to the remaining space.
 */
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
        w_2.a_2.a(constrainAs.i(), constrainAs.f().e(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.c(), this.$endAnchor.e(), 0.0f, 0.0f, 6, null);
        constrainAs.p(Dimension.Companion.a());
    }
}
