/*
 * A constraint block that places no constraints on its component: invoke only null-checks the
 * scope and returns Unit. It holds no state, so the single INSTANCE serves all callers.
 */
package app.jaldalio.composables;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpConstrainBlock extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public static final NoOpConstrainBlock INSTANCE = new NoOpConstrainBlock();

    public NoOpConstrainBlock() {
        super(1);
    }

    // Adds no constraints to the component.
    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        // A null scope throws here; otherwise nothing happens.
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
