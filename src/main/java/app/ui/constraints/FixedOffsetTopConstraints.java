/*
 * Pins a fixed-size square near the top end corner of the parent. It holds no state, so the single
 * shared INSTANCE can serve every call to invoke.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;

import androidx.constraintlayout.compose.Dimension;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FixedOffsetTopConstraints extends Lambda implements Function1 {

    /**
     * Shared instance. The class has no fields, so every instance behaves the same.
     */
    public static final FixedOffsetTopConstraints INSTANCE = new FixedOffsetTopConstraints();

    public FixedOffsetTopConstraints() {
        super(1);
    }

    /**
     * Untyped bridge. It casts the argument to ConstrainScope, delegates, and returns Unit.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        // End links to the parent's end with a dp(16) margin, and top links to the parent's top
        // with dp(28). No start or bottom link is set, so these two links alone fix the position.
        ConstraintValues.linkTo(scope.getEnd(), scope.getParent().getEnd(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(scope.getTop(), scope.getParent().getTop(), LayoutValues.dp(28), 0.0F);
        Dimension.Companion dimension = Dimension.Companion;
        // Width and height both take dimensionValue of dp(32), a fixed size rather than fill or
        // wrap. The item stays 32 by 32 dp whatever its content.
        scope.setWidth(ConstraintValues.dimensionValue(LayoutValues.dp(32)));
        scope.setHeight(ConstraintValues.dimensionValue(LayoutValues.dp(32)));
    }
}
