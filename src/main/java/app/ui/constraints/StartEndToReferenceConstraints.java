/*
 * Spans an item across the full width of its parent directly below a reference item, with no gap.
 * Only the reference is stored. Each invoke call applies three links and a fill width.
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

public final class StartEndToReferenceConstraints extends Lambda implements Function1 {

    /**
     * Item whose bottom edge sets this item's top.
     */
    public final ConstrainedLayoutReference targetRef;

    public StartEndToReferenceConstraints(ConstrainedLayoutReference targetRef) {
        super(1);
        this.targetRef = targetRef;
    }

    /**
     * Untyped bridge. It casts the argument to ConstrainScope and returns Unit.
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
        // Zero margin makes the top touch targetRef's bottom. There is no bottom link, so the
        // height follows the content.
        ConstraintValues.linkTo(scope.getTop(), this.targetRef.getBottom(), 0.0F, 0.0F);
        // A fill width with zero-margin side links gives exactly the parent's width, for example
        // 360 dp in a 360 dp parent.
        scope.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
