package goalselection;

import kotlin.Unit;

import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Stateless constraint block, shared through INSTANCE: it pins the element's top and bottom edges
 * to the parent's top and bottom edges with no margin, which centres it vertically.
 */
public final class EditIconConstraints extends s_2 implements l_2 {
    public static final EditIconConstraints INSTANCE = new EditIconConstraints();

    public EditIconConstraints() {
        super(1);
    }

    public final void invoke(l3.f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        g0_2.a_2.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.c(), constrainAs.f().a(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }
}
