/*
 * Stretches an item across its parent with an inset at both sides, while copying the vertical band
 * of a single reference item. The reference is set once in the constructor, and invoke applies the
 * links to whichever ConstrainScope it receives.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CenteredStartEndConstraints extends Lambda implements Function1 {

    /**
     * Item whose top and bottom edges define this item's vertical band.
     */
    public final ConstrainedLayoutReference centerRef;

    public CenteredStartEndConstraints(ConstrainedLayoutReference centerRef) {
        super(1);
        this.centerRef = centerRef;
    }

    /**
     * Bridge for Function1 callers. It casts the argument to ConstrainScope, runs the typed
     * invoke, and returns Unit.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope scope) {
        // Throws on a null scope before any link is made.
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        // Both horizontal links pass dp(16) as the margin and 0 as the last argument, so the item
        // sits 16 dp in from each side of the parent.
        ConstraintValues.linkTo(scope.getStart(), scope.getParent().getStart(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(scope.getEnd(), scope.getParent().getEnd(), LayoutValues.dp(16), 0.0F);
        // Top and bottom are tied to centerRef's own top and bottom, so the item shares that band.
        // Its height is not set here.
        ConstraintValues.linkTo(scope.getTop(), this.centerRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getBottom(), this.centerRef.getBottom(), 0.0F, 0.0F);
        // Width fills the span left between the two inset links. For a 360 dp parent that is 360 −
        // 16 − 16 = 328 dp.
        scope.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
