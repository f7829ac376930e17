package app.home;

import ignore.Unit;

import l3.ConstrainScope;

import lz0.Function1;

import mz0.Intrinsics;
import mz0.Lambda;

/**
 * Constraint block for the payment card; it adds no constraints.
 */
public final class EmptyConstraints extends Lambda implements Function1 {
    /**
     * A single shared instance, so the card's constraint argument stays equal across
     * recompositions and can be skipped.
     */
    public static final EmptyConstraints INSTANCE = new EmptyConstraints();

    public EmptyConstraints() {
        super(1);
    }

    /**
     * Intentionally adds nothing, leaving the card unconstrained inside the constraint layout.
     */
    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.j($this$constrainAs, "$this$constrainAs");
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.a;
    }
}
