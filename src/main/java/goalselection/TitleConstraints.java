package goalselection;

import kotlin.Unit;

import g3.h_2;

import l3.g0_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Places the title 12 dp from the parent's start, top and bottom, and 3 dp after the image's end;
 * width and height both use the same t_2 dimension.
 */
public final class TitleConstraints extends s_2 implements l_2 {
    public final l3.g_2 $imageRef;

    public TitleConstraints(l3.g_2 imageRef) {
        super(1);
        this.$imageRef = imageRef;
    }

    public final void invoke(l3.f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), h_2.l((float) 12), 0.0f, 4, null);
        w_2.a_2.a(constrainAs.i(), constrainAs.f().e(), h_2.l((float) 12), 0.0f, 4, null);
        g0_2.a_2.a(constrainAs.d(), this.$imageRef.d(), h_2.l((float) 3), 0.0f, 4, null);
        w_2.a_2.a(constrainAs.c(), constrainAs.f().a(), h_2.l((float) 12), 0.0f, 4, null);
        constrainAs.r(t_2.a_5.a());
        constrainAs.p(t_2.a_5.a());
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }
}
