package app.educator.bio;

import kotlin.Unit;

import g3.h_2;

import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import mz0.s_2;

/* compiled from: EducatorBioSection.kt */
public final class BottomConstraints extends s_2 implements l_2 {
    public final g_2 $anchorRef;

    public BottomConstraints(g_2 anchorRef) {
        super(1);
        this.$anchorRef = anchorRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }

    /**
     * Start and end pinned to anchorRef, so the width follows the anchor.
     */
    public final void invoke(l3.f_2 constrainAs) {
        g0_2.a_2.a(constrainAs.g(), this.$anchorRef.d(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a(constrainAs.d(), this.$anchorRef.b(), 0.0f, 0.0f, 6, null);
        // The negative top margin of -10 dp pulls this item up to overlap the anchor.
        w_2.a_2.a(constrainAs.c(), this.$anchorRef.a(), h_2.l(-10), 0.0f, 4, null);
    }
}
