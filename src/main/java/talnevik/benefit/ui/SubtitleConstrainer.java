package talnevik.benefit.ui;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.i0_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * The subtitle spans the title's start and end edges and sits 4dp below it. Its height rule
 * depends on isCompact.
 */
public final class SubtitleConstrainer extends s_2 implements l_2 {
    public final g_2 $titleRef;
    public final boolean $isCompact;

    public SubtitleConstrainer(g_2 titleRef, boolean isCompact) {
        super(1);
        this.$titleRef = titleRef;
        this.$isCompact = isCompact;
    }

    public final void applyConstraints(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        g0_2.a_2.a(constrainAs.g(), this.$titleRef.d(), 0.0f, 0.0f, 6, (Object) null);
        g0_2.a_2.a(constrainAs.d(), this.$titleRef.b(), 0.0f, 0.0f, 6, (Object) null);
        w_2.a_2.a(constrainAs.i(), this.$titleRef.a(), h_2.l(4), 0.0f, 4, (Object) null);
        constrainAs.r(t_2.a_5.a());
        // Compact mode uses a different height rule than the normal mode.
        constrainAs.q(this.$isCompact ? i0_2.b.c() : i0_2.b.b());
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((f_2) obj);
        return Unit.INSTANCE;
    }
}
