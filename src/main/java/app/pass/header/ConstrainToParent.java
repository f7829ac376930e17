package app.pass.header;

import kotlin.Unit;

import mz0.s_2;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;

/**
 * Stateless singleton that pins all four edges to the parent; share INSTANCE rather than
 * allocating.
 */
public final class ConstrainToParent extends s_2 implements l_2 {
    public static final ConstrainToParent INSTANCE = new ConstrainToParent();

    public ConstrainToParent() {
        super(1);
    }

    public final void applyConstraints(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        // Top goes to the parent's top and bottom to its bottom, so the element is centred
        // vertically between them.
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((f_2) o);
        return Unit.INSTANCE;
    }
}
