package app.valbemex.bottomsheet;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * This constraint block goes 20 dp below the reference passed in. That reference is the title,
 * even though the field is named $subtitle. The block has 16 dp side margins and a width that
 * fills the constraints.
 */
public final class SubtitleConstraints extends s_2 implements l_2 {
    public final g_2 $subtitle;

    public SubtitleConstraints(g_2 $title) {
        super(1);
        this.$subtitle = $title;
    }

    public final void invoke(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        w_2.a_2.a(constrainAs.i(), this.$subtitle.a(), h_2.l(20), 0.0F, 4, null);
        f_2.m(constrainAs, constrainAs.f().d(), constrainAs.f().b(), h_2.l(16), h_2.l(16), 0.0F, 0.0F, 0.0F, 112, null);
        constrainAs.r(t_2.a_5.a());
    }

    @Override
    public Object invoke(Object o) {
        invoke((f_2) o);
        return Unit.INSTANCE;
    }
}
