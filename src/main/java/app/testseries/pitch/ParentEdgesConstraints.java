package app.testseries.pitch;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

// Pins the constrained element to the parent's start and top edges
public final class ParentEdgesConstraints extends s_2 implements l_2 {
    /**
     * Shared stateless instance, so callers can pass it without allocating a new one.
     */
    public static final ParentEdgesConstraints INSTANCE = new ParentEdgesConstraints();

    public ParentEdgesConstraints() {
        super(1);
    }

    /**
     * Both links use zero margins, so the element sits flush against the parent corner. Applies to
     * the receiver of constrainAs, which must be non-null.
     */
    public final void applyParentEdges(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        w_2.a_2.a(constrainAs.i(), constrainAs.f().e(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        applyParentEdges((f_2) obj);
        return Unit.INSTANCE;
    }
}
