/*
 * Provides a single shared constrain block for the card reference, so the card keeps
 * ConstraintLayout's default placement. Its invoke only checks that the scope is non-null.
 */
package app.payin3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Constrain block that adds no constraints.
public final class NoConstraintsBlock extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * One stateless instance serves every caller, so no new object is made per composition.
     */
    public static final NoConstraintsBlock INSTANCE = new NoConstraintsBlock();

    public NoConstraintsBlock() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        constrain(constrainScope);
        return Unit.INSTANCE;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
    }
}
