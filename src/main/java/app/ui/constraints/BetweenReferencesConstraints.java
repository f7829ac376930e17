/*
 * Places one layout item in the horizontal gap between two other items and gives it the same top
 * and bottom as the first of them. Both references are fixed at construction. Each invoke call
 * writes the same four zero-margin links and a fill width onto the ConstrainScope it is given.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BetweenReferencesConstraints extends Lambda implements Function1 {

    /**
     * Item whose start edge bounds this item's end. Only its start is read.
     */
    public final ConstrainedLayoutReference endRef;
    /**
     * Item whose end edge bounds this item's start. Its top and bottom also set this item's
     * vertical band.
     */
    public final ConstrainedLayoutReference startRef;

    public BetweenReferencesConstraints(ConstrainedLayoutReference startRef, ConstrainedLayoutReference endRef) {
        super(1);
        this.startRef = startRef;
        this.endRef = endRef;
    }

    /**
     * Untyped Function1 entry point. It casts the argument to ConstrainScope, so an argument of
     * any other type fails with ClassCastException, then returns Unit.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope scope) {
        // Throws at once on a null scope, before any link is written.
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // Start follows startRef's end and end follows endRef's start, both with zero margin, so
        // the item spans exactly the gap between the two.
        ConstraintValues.linkTo(scope.getStart(), this.startRef.getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getEnd(), this.endRef.getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getTop(), this.startRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getBottom(), this.startRef.getBottom(), 0.0F, 0.0F);
        // Fill-to-constraints takes the width from the two horizontal links rather than from the
        // content.
        scope.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
