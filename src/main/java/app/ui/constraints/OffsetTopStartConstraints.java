/*
 * Places a fixed 54 dp square near the top start corner of the parent. It has no fields, so it is
 * used through its shared INSTANCE.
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

public final class OffsetTopStartConstraints extends Lambda implements Function1 {

    /**
     * Single reused instance. Nothing about the object varies.
     */
    public static final OffsetTopStartConstraints INSTANCE = new OffsetTopStartConstraints();

    public OffsetTopStartConstraints() {
        super(1);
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
        // Both links carry a dp(16) margin, putting the item 16 dp down from the parent's top and
        // 16 dp in from its start.
        ConstraintValues.linkTo(scope.getTop(), scope.getParent().getTop(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(scope.getStart(), scope.getParent().getStart(), LayoutValues.dp(16), 0.0F);
        Dimension.Companion dimension = Dimension.Companion;
        // Height and width are each set to a fixed dp(54), so the content size is ignored. The two
        // calls touch separate axes, so their order does not matter.
        scope.setHeight(ConstraintValues.dimensionValue(LayoutValues.dp(54)));
        scope.setWidth(ConstraintValues.dimensionValue(LayoutValues.dp(54)));
    }
}
