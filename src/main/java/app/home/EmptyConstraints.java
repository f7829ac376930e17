/*
 * Constraint block that checks its scope for null and adds no links, so the constrained item keeps
 * the layout's default placement. INSTANCE is one shared instance, and invoke casts its argument
 * and returns Unit.
 */
package app.home;

import androidx.constraintlayout.compose.ConstrainScope;
import composeui.LayoutValues;
import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint block for the payment card; it adds no constraints.
 */
public final class EmptyConstraints extends Lambda implements Function1 {
    public static final EmptyConstraints INSTANCE = new EmptyConstraints();

    public EmptyConstraints() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
