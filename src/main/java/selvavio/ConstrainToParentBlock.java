package selvavio;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Pins the header to the parent's top, start and end, and makes it fill the parent width.
 */
public final class ConstrainToParentBlock extends s_2 implements l_2 {
    public static final ConstrainToParentBlock INSTANCE = new ConstrainToParentBlock();

    public ConstrainToParentBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((f_2) o);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        w_2.a_2.a(constrainAs.i(), constrainAs.f().e(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        constrainAs.r(t_2.a_5.a());
    }
}
