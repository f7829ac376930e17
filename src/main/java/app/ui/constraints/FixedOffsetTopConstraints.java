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
 * Fixed 32 dp square placed 16 dp from the parent's end and 28 dp below its top.
 */
public final class FixedOffsetTopConstraints extends s_2 implements l_2 {

    public static final FixedOffsetTopConstraints INSTANCE = new FixedOffsetTopConstraints();

    public FixedOffsetTopConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((f_2) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 scope) {
        r_2.j(scope, "$this$constrain");
        g0_2.a_2.a(scope.d(), scope.f().b(), h_2.l(16), 0.0f, 4, null);
        w_2.a_2.a(scope.i(), scope.f().e(), h_2.l(28), 0.0f, 4, null);
        t_2.b_2 dimension = t_2.a_5;
        // Width and height share 32 dp; edit both together.
        scope.r(dimension.e(h_2.l(32)));
        scope.p(dimension.e(h_2.l(32)));
    }
}
