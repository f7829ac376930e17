package app.ui.constraints;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Shared stateless instance pinning the start and top edges to the parent's start and top with no
 * margin.
 */
public final class ParentStartTopConstraints extends s_2 implements l_2 {

    public static final ParentStartTopConstraints INSTANCE = new ParentStartTopConstraints();

    public ParentStartTopConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((f_2) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 scope) {
        r_2.j(scope, "$this$constrainAs");
        // Trailing 6 leaves margin and gone-margin at their defaults; the zeros passed are
        // ignored.
        g0_2.a_2.a(scope.g(), scope.f().d(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(scope.i(), scope.f().e(), 0.0f, 0.0f, 6, null);
    }
}
