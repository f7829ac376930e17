package app.talnevik.header;

import kotlin.Unit;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Shared constraint lambda that adds no constraints, leaving the card in the layout's default
 * position.
 */
public final class NoOpConstraint extends s_2 implements l_2 {
    public static final NoOpConstraint INSTANCE = new NoOpConstraint();

    public NoOpConstraint() {
        super(1);
    }

    public final void constrain(l3.f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
    }

    @Override
    public Object invoke(Object scope) {
        constrain((l3.f_2) scope);
        return Unit.INSTANCE;
    }
}
