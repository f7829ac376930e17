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
 * The top is pulled 100 dp above the subtitle's bottom, and the bottom is tied to the contact's
 * top. Both width and height fill their constraints, so this background box stretches between
 * those anchors.
 */
public final class EnableToggleConstraints extends s_2 implements l_2 {
    public final g_2 $contact;
    public final g_2 $subtitle;

    public EnableToggleConstraints(g_2 $subtitle, g_2 $contact) {
        super(1);
        this.$subtitle = $subtitle;
        this.$contact = $contact;
    }

    public final void invoke(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        w_2.a_2.a(constrainAs.i(), this.$subtitle.a(), h_2.l(-100), 0.0F, 4, null);
        f_2.m(constrainAs, constrainAs.f().d(), constrainAs.f().b(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 124, null);
        w_2.a_2.a(constrainAs.c(), this.$contact.e(), 0.0F, 0.0F, 6, null);
        constrainAs.r(t_2.a_5.a());
        constrainAs.p(t_2.a_5.a());
    }

    @Override
    public Object invoke(Object o) {
        invoke((f_2) o);
        return Unit.INSTANCE;
    }
}
