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
 * Places the card centred on the header's bottom edge, straddling it. It keeps 16dp horizontal
 * margins from the parent.
 */
public final class ConstrainBelowBlock extends s_2 implements l_2 {
    public final g_2 $imageRef;

    public ConstrainBelowBlock(g_2 imageRef) {
        super(1);
        this.$imageRef = imageRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((f_2) o);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        w_2.a_2.a(constrainAs.i(), this.$imageRef.a(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.c(), this.$imageRef.a(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), h_2.l(16), 0.0f, 4, null);
        g0_2.a_2.a(constrainAs.d(), constrainAs.f().b(), h_2.l(16), 0.0f, 4, null);
    }
}
