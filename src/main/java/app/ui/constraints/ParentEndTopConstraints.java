package app.ui.constraints;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Shared stateless instance pinning end and top to the parent's end and top with no margin.
 */
public final class ParentEndTopConstraints extends s_2 implements l_2 {

    public static final ParentEndTopConstraints INSTANCE = new ParentEndTopConstraints();

    public ParentEndTopConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((f_2) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 scope) {
        r_2.j(scope, "$this$constrainAs");
        g0_2.a_2.a(scope.d(), scope.f().b(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(scope.i(), scope.f().e(), 0.0f, 0.0f, 6, null);
    }
}
