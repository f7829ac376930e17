/*
 * Lays out a full-width item below a reference item, with a gap between them. The reference comes
 * from the constructor, and invoke writes the links onto each ConstrainScope it is given.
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

public final class ReferenceBottomConstraints extends Lambda implements Function1 {

    /**
     * Item whose bottom edge this item's top follows.
     */
    public final ConstrainedLayoutReference targetRef;

    public ReferenceBottomConstraints(ConstrainedLayoutReference targetRef) {
        super(1);
        this.targetRef = targetRef;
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
        ConstraintValues.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F);
        // Top follows targetRef's bottom with a dp(36) margin. If that bottom is at 100 dp, this
        // item's top lands at 136 dp. No bottom link is set, so the height comes from the content.
        ConstraintValues.linkTo(scope.getTop(), this.targetRef.getBottom(), LayoutValues.dp(36), 0.0F);
        // Width fills the span between the zero-margin links to the parent's sides, which is the
        // full width of the parent.
        scope.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
