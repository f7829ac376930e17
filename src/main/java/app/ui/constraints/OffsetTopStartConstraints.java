package app.ui.constraints;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Fixed 54 dp square inset 16 dp from the parent's top and start.
 */
public final class OffsetTopStartConstraints extends s_2 implements l_2 {

    public static final OffsetTopStartConstraints INSTANCE = new OffsetTopStartConstraints();

    public OffsetTopStartConstraints() {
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
        t_2.b_2 dimension = t_2.a_5;
        // Height and width use the same 54 dp value; change both to keep it square.
        scope.p(dimension.e(h_2.l(54)));
        scope.r(dimension.e(h_2.l(54)));
    }
}
