package app.pass.header;

import kotlin.Unit;

import l3.f_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Constraint lambda that adds no constraints, used where a reference only needs to be registered.
 */
public final class EmptyConstraint extends s_2 implements l_2 {
    public static final EmptyConstraint INSTANCE = new EmptyConstraint();

    public EmptyConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object constrainScope) {
        applyConstraints((f_2) constrainScope);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
    }
}
