package app.educator.bio;

import kotlin.Unit;

import g3.h_2;

import l3.g0_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.s_2;

/* compiled from: EducatorBioSection.kt */
public final class StartAlignedConstraints extends s_2 implements l_2 {
    public final g_2 $anchorRef;
    public final g_2 $startRef;

    public StartAlignedConstraints(g_2 startRef, g_2 anchorRef) {
        super(1);
        this.$startRef = startRef;
        this.$anchorRef = anchorRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }

    public final void invoke(l3.f_2 constrainAs) {
        g0_2.a_2.a(constrainAs.g(), this.$startRef.d(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.d(), constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.i(), this.$anchorRef.a(), h_2.l(8), 0.0f, 4, null);
        constrainAs.r(t_2.a_5.a());
    }
}
