package app.ui.constraints;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Offsets 16 dp from the parent's top and start like OffsetTopStartConstraints, but sets no size,
 * so content decides it.
 */
public final class OffsetTopStartConstraintsAlt extends s_2 implements l_2 {

    public static final OffsetTopStartConstraintsAlt INSTANCE = new OffsetTopStartConstraintsAlt();

    public OffsetTopStartConstraintsAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((f_2) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 scope) {
        r_2.j(scope, "$this$constrain");
        w_2.a_2.a(scope.i(), scope.f().e(), h_2.l(16), 0.0f, 4, null);
        g0_2.a_2.a(scope.g(), scope.f().d(), h_2.l(16), 0.0f, 4, null);
    }
}
