package selvavio;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Spans the actions column across the parent and places it 24dp below the card's bottom.
 */
public final class ConstrainTopBlock extends s_2 implements l_2 {
    public final g_2 $textRef;

    public ConstrainTopBlock(g_2 textRef) {
        super(1);
        this.$textRef = textRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((f_2) o);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.i(), this.$textRef.a(), h_2.l(24), 0.0f, 4, null);
    }
}
