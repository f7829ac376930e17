package app.educator.bio;

import kotlin.Unit;

import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import mz0.s_2;

/* compiled from: EducatorBioSection.kt */
public final class StartToEndConstraints extends s_2 implements l_2 {
    public final g_2 $endRef;
    public final g_2 $startRef;

    public StartToEndConstraints(g_2 startRef, g_2 endRef) {
        super(1);
        this.$startRef = startRef;
        this.$endRef = endRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }

    /**
     * Spans horizontally from startRef's start to endRef's end, with no margins and no vertical
     * constraint.
     */
    public final void invoke(l3.f_2 constrainAs) {
        g0_2.a_2.a(constrainAs.g(), this.$startRef.d(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a(constrainAs.c(), this.$endRef.a(), 0.0f, 0.0f, 6, null);
    }
}
