/*
 * Constraint block that adds no constraints, so an element using it keeps the constraint layout's
 * default placement.
 */
package app.pass.header;

import composeui.LayoutValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyConstraint extends Lambda implements Function1 {
    /**
     * Shared single instance; it holds no state, so every caller can reuse it.
     */
    public static final EmptyConstraint INSTANCE = new EmptyConstraint();

    public EmptyConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object constrainScope) {
        applyConstraints((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
    }
}
