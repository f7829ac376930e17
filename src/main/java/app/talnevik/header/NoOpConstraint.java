/*
 * Constraint block that adds no constraints. Its shared INSTANCE lets the plan card register its
 * layout reference through constrainAs while keeping default placement in the ConstraintLayout.
 */
package app.talnevik.header;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpConstraint extends Lambda implements Function1 {
    public static final NoOpConstraint INSTANCE = new NoOpConstraint();

    public NoOpConstraint() {
        super(1);
    }

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
    }

    @Override
    public Object invoke(Object scope) {
        constrain((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
