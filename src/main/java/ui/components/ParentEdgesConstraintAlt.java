/*
 * Constraint block with no state, shared through a single INSTANCE; SevenOverlapImages passes it
 * to constrainAs for its first image, the start of the seven-image chain.
 */
package ui.components;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import composeui.ConstraintValues;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Links start, top and bottom to the parent's edges.
public final class ParentEdgesConstraintAlt extends Lambda implements Function1 {
    /**
     * Has no fields, so one shared instance is enough and the composer does not need to remember
     * it.
     */
    public static final ParentEdgesConstraintAlt INSTANCE = new ParentEdgesConstraintAlt();

    public ParentEdgesConstraintAlt() {
        // Arity 1 for the ConstrainScope argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Zero offsets on start, top and bottom, and no end link, place this image flush with the
        // parent's start.
        ConstraintValues.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainScope.getBottom(), constrainScope.getParent().getBottom(), 0.0F, 0.0F);
    }
}
