/*
 * Places an item just after a reference item on the horizontal axis and a fixed distance below the
 * parent's top. Only the reference is stored, and the size is left to the content.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartTopReferenceConstraints extends Lambda implements Function1 {

    /**
     * Item whose end edge this item's start follows.
     */
    public final ConstrainedLayoutReference targetRef;

    public StartTopReferenceConstraints(ConstrainedLayoutReference targetRef) {
        super(1);
        this.targetRef = targetRef;
    }

    /**
     * Untyped Function1 bridge. It casts the argument, delegates, and returns Unit.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        // Start sits dp(12) after targetRef's end, so a reference ending at 70 dp puts this item's
        // start at 82 dp.
        ConstraintValues.linkTo(scope.getStart(), this.targetRef.getEnd(), LayoutValues.dp(12), 0.0F);
        // The vertical position ignores the reference: the top is dp(16) below the parent's top.
        ConstraintValues.linkTo(scope.getTop(), scope.getParent().getTop(), LayoutValues.dp(16), 0.0F);
    }
}
