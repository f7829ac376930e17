/*
 * Positions an item 16 dp from the parent's top and start and leaves its size to the content. It
 * is stateless and shared through INSTANCE.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;



import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffsetTopStartConstraintsAlt extends Lambda implements Function1 {

    /**
     * Single shared instance. The class holds no state.
     */
    public static final OffsetTopStartConstraintsAlt INSTANCE = new OffsetTopStartConstraintsAlt();

    public OffsetTopStartConstraintsAlt() {
        super(1);
    }

    /**
     * Untyped bridge. It casts the argument to ConstrainScope and returns Unit.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    /**
     * Sets no width or height, so the item keeps its own measured size.
     */
    public final void invoke(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        // Only top and start are linked, each with a dp(16) margin, so the item's bottom and end
        // stay free.
        ConstraintValues.linkTo(scope.getTop(), scope.getParent().getTop(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(scope.getStart(), scope.getParent().getStart(), LayoutValues.dp(16), 0.0F);
    }
}
