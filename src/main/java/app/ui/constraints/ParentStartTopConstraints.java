/*
 * Anchors an item to the top start corner of its parent with zero margins. It has no fields and is
 * shared through INSTANCE.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;



import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentStartTopConstraints extends Lambda implements Function1 {

    public static final ParentStartTopConstraints INSTANCE = new ParentStartTopConstraints();

    public ParentStartTopConstraints() {
        super(1);
    }

    /**
     * Untyped Function1 bridge. It casts the argument, delegates, and returns Unit.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    /**
     * Links only start and top, so no size is set and the item's end and bottom are left
     * unconstrained.
     */
    public final void invoke(ConstrainScope scope) {
        // A null scope throws here before any link is made.
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        ConstraintValues.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getTop(), scope.getParent().getTop(), 0.0F, 0.0F);
    }
}
