/*
 * Spans an item across its parent, inset 16 dp on each side, and matches its top and bottom to one
 * reference item. The reference is stored when the object is built. Each invoke call writes four
 * links and a fill width to the given scope.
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

public final class CenteredStartEndConstraintsAlt extends Lambda implements Function1 {

    /**
     * Reference whose top and bottom set where this item sits vertically.
     */
    public final ConstrainedLayoutReference centerRef;

    public CenteredStartEndConstraintsAlt(ConstrainedLayoutReference centerRef) {
        super(1);
        this.centerRef = centerRef;
    }

    /**
     * Casts the untyped argument to ConstrainScope, so a wrong type fails here. It then delegates
     * and returns Unit.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope scope) {
        // A null scope throws before anything is linked.
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        // Each side link carries dp(16) as its margin, keeping the item 16 dp off both parent
        // edges.
        ConstraintValues.linkTo(scope.getStart(), scope.getParent().getStart(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(scope.getEnd(), scope.getParent().getEnd(), LayoutValues.dp(16), 0.0F);
        // The vertical position comes only from centerRef: top goes to its top and bottom goes to
        // its bottom.
        ConstraintValues.linkTo(scope.getTop(), this.centerRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getBottom(), this.centerRef.getBottom(), 0.0F, 0.0F);
        // The width is what the two inset links leave. For example, a 400 dp parent gives 400 − 32
        // = 368 dp.
        scope.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
