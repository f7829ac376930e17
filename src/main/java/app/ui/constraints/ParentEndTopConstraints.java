/*
 * Anchors an item to the top end corner of its parent with no margins. It keeps no state and is
 * reused through INSTANCE.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;



import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentEndTopConstraints extends Lambda implements Function1 {

    public static final ParentEndTopConstraints INSTANCE = new ParentEndTopConstraints();

    public ParentEndTopConstraints() {
        super(1);
    }

    /**
     * Casts the argument to ConstrainScope, so other types throw. It then returns Unit.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    /**
     * Only end and top are linked, so the item keeps its content size and its start and bottom
     * stay free.
     */
    public final void invoke(ConstrainScope scope) {
        // Throws on a null scope before linking.
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        ConstraintValues.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getTop(), scope.getParent().getTop(), 0.0F, 0.0F);
    }
}
