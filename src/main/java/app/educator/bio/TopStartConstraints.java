package app.educator.bio;

import kotlin.Unit;

import g3.h_2;

import l3.g0_2;
import l3.g_2;
import l3.t_2;

import lz0.l_2;

import mz0.s_2;

/* compiled from: EducatorBioSection.kt */
public final class TopStartConstraints extends s_2 implements l_2 {
    public final g_2 $startRef;
    public final g_2 $topRef;
    public final g_2 $bottomRef;

    public TopStartConstraints(g_2 startRef, g_2 topRef, g_2 bottomRef) {
        super(1);
        this.$startRef = startRef;
        this.$topRef = topRef;
        this.$bottomRef = bottomRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((l3.f_2) o);
        return Unit.INSTANCE;
    }

    /**
     * Start goes to startRef, vertical position is bounded between topRef and bottomRef with 16 dp
     * margins on each side.
     */
    public final void invoke(l3.f_2 constrainAs) {
        g0_2.a_2.a(constrainAs.g(), this.$startRef.d(), 0.0f, 0.0f, 6, null);
        l3.f_2.l(constrainAs, this.$topRef.a(), this.$bottomRef.e(), h_2.l(16), h_2.l(16), 0.0f, 0.0f, 0.0f, 48, null);
        // Sets the width dimension from t_2.a_5.b().
        constrainAs.p(t_2.a_5.b());
    }
}
