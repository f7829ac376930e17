package app.ui.constraints;

import kotlin.Unit;

import l3.f_2;
import l3.i0_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Shared instance that only sets visibility and leaves all position links untouched.
 */
public final class WrapContentConstraints extends s_2 implements l_2 {

    public static final WrapContentConstraints INSTANCE = new WrapContentConstraints();

    public WrapContentConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((f_2) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 scope) {
        r_2.j(scope, "$this$constrain");
        scope.q(i0_2.b.a());
    }
}
