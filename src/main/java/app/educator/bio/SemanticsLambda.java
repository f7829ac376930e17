package app.educator.bio;

import kotlin.Unit;

import l2.h_2;
import l2.u_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * A stateless semantics block shared through a single instance.
 */
public final class SemanticsLambda extends s_2 implements l_2 {
    public static final SemanticsLambda INSTANCE = new SemanticsLambda();

    @Override
    public Object invoke(Object receiver) {
        invoke((u_2) receiver);
        return Unit.INSTANCE;
    }

    /**
     * It marks the node with one fixed role from h_2.b. The receiver is checked for null first.
     */
    public final void invoke(u_2 $this$semantics) {
        r_2.j($this$semantics, "$this$semantics");
        h_2 role = h_2.b.a();
        l2.s_2.b0($this$semantics, role);
    }

    public SemanticsLambda() {
        super(1);
    }
}
