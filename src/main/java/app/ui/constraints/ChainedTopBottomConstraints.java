/*
 * Fills the region from the parent's top down to a reference item, across the whole width of the
 * parent. The reference is fixed at construction. Each invoke call writes four zero-margin links
 * and sets fill-to-constraints sizes on both axes.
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

public final class ChainedTopBottomConstraints extends Lambda implements Function1 {

    /**
     * Item whose top edge marks where this item's area ends.
     */
    public final ConstrainedLayoutReference targetRef;

    public ChainedTopBottomConstraints(ConstrainedLayoutReference targetRef) {
        super(1);
        this.targetRef = targetRef;
    }

    /**
     * Untyped Function1 bridge. It casts the argument to ConstrainScope, delegates, and returns
     * Unit.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope scope) {
        // A null scope throws before any link is written.
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        // Top goes to the parent's top and bottom goes to targetRef's top, so the vertical span is
        // all the space above that item.
        ConstraintValues.linkTo(scope.getTop(), scope.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getBottom(), this.targetRef.getTop(), 0.0F, 0.0F);
        // Start and end go to the sides of the parent with no margin, giving the full width.
        ConstraintValues.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F);
        Dimension.Companion dimension = Dimension.Companion;
        // Both sizes fill their constraints. If targetRef's top sits at 200 dp, the item becomes
        // 200 dp tall and as wide as the parent.
        scope.setWidth(dimension.getFillToConstraints());
        scope.setHeight(dimension.getFillToConstraints());
    }
}
