/*
 * Sizes an item to cover everything above a reference item, edge to edge across the parent. Only
 * the reference is stored. Each invoke call links all four sides with zero margin and makes both
 * width and height fill those links.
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

public final class ChainedTopBottomConstraintsAlt extends Lambda implements Function1 {

    /**
     * Reference whose top edge is the lower limit of this item.
     */
    public final ConstrainedLayoutReference targetRef;

    public ChainedTopBottomConstraintsAlt(ConstrainedLayoutReference targetRef) {
        super(1);
        this.targetRef = targetRef;
    }

    /**
     * Casts the argument to ConstrainScope, so other types throw ClassCastException. It then
     * returns Unit after delegating.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope scope) {
        // Throws on a null scope before linking.
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        // Top goes to the parent's top and bottom goes to targetRef's top, so the height is the
        // distance between them.
        ConstraintValues.linkTo(scope.getTop(), scope.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getBottom(), this.targetRef.getTop(), 0.0F, 0.0F);
        // Zero-margin links to both parent sides make the item span the full width.
        ConstraintValues.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F);
        Dimension.Companion dimension = Dimension.Companion;
        // Both axes fill their constraints. With targetRef's top at 120 dp, the item is 120 dp
        // tall.
        scope.setWidth(dimension.getFillToConstraints());
        scope.setHeight(dimension.getFillToConstraints());
    }
}
