/*
 * Places an item after one reference item, below another, and up to a vertical anchor, filling the
 * width between them. All three anchors are set in the constructor. Each invoke call writes three
 * links and a fill width.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThreeReferenceConstraints extends Lambda implements Function1 {
    /**
     * Vertical line that bounds this item's end.
     */
    public final ConstraintLayoutBaseScope.VerticalAnchor anchor;
    /**
     * Item whose end edge this item's start follows.
     */
    public final ConstrainedLayoutReference firstRef;
    /**
     * Item whose bottom edge this item's top follows.
     */
    public final ConstrainedLayoutReference secondRef;

    public ThreeReferenceConstraints(ConstrainedLayoutReference firstRef, ConstrainedLayoutReference secondRef, ConstraintLayoutBaseScope.VerticalAnchor anchor) {
        super(1);
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.anchor = anchor;
    }

    /**
     * Casts the argument to ConstrainScope, delegates, and returns Unit.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        // Start is dp(12) after firstRef's end, and top is dp(6) below secondRef's bottom, so the
        // two references set the horizontal and vertical placement independently.
        ConstraintValues.linkTo(scope.getStart(), this.firstRef.getEnd(), LayoutValues.dp(12), 0.0F);
        ConstraintValues.linkTo(scope.getTop(), this.secondRef.getBottom(), LayoutValues.dp(6), 0.0F);
        // End stops dp(12) before the anchor.
        ConstraintValues.linkTo(scope.getEnd(), this.anchor, LayoutValues.dp(12), 0.0F);
        // Width is the gap left between the links. With firstRef ending at 60 dp and the anchor at
        // 300 dp, the width is 300 − 12 − 60 − 12 = 216 dp.
        scope.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
