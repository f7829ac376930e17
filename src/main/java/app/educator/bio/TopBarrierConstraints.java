package app.educator.bio;

import kotlin.Unit;

import g3.h_2;

import l3.g_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.s_2;

/* compiled from: EducatorBioSection.kt */
public final class TopBarrierConstraints extends s_2 implements l_2 {
    public final g_2 $anchorRef;

    public TopBarrierConstraints(g_2 anchorRef) {
        super(1);
        this.$anchorRef = anchorRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }

    /**
     * Top aligns with anchorRef's top, and the horizontal bounds run from anchorRef's end to the
     * parent's end.
     */
    public final void invoke(l3.f_2 constrainAs) {
        w_2.a_2.a(constrainAs.c(), this.$anchorRef.a(), 0.0f, 0.0f, 6, null);
        l3.f_2.m(constrainAs, this.$anchorRef.b(), constrainAs.f().b(), h_2.l(4), 0.0f, 0.0f, 0.0f, 0.0f, 56, null);
        // Sets the height dimension from t_2.a_5.b().
        constrainAs.r(t_2.a_5.b());
    }
}
