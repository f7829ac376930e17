package talnevik.benefit.ui;

import kotlin.Unit;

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
 * The divider spans the subtitle's horizontal edges and is placed directly below it. Its height
 * rule depends on isHighlighted.
 */
public final class DividerConstrainer extends s_2 implements l_2 {
    public final g_2 $subtitleRef;
    public final boolean $isHighlighted;

    public DividerConstrainer(g_2 subtitleRef, boolean isHighlighted) {
        super(1);
        this.$subtitleRef = subtitleRef;
        this.$isHighlighted = isHighlighted;
    }

    public final void applyConstraints(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        g0_2.a_2.a(constrainAs.g(), this.$subtitleRef.d(), 0.0f, 0.0f, 6, (Object) null);
        g0_2.a_2.a(constrainAs.d(), this.$subtitleRef.b(), 0.0f, 0.0f, 6, (Object) null);
        w_2.a_2.a(constrainAs.i(), this.$subtitleRef.a(), 0.0f, 0.0f, 6, (Object) null);
        constrainAs.r(t_2.a_5.a());
        // The highlighted state selects a different height rule than the normal state.
        constrainAs.q(this.$isHighlighted ? i0_2.b.c() : i0_2.b.a());
    }

    @Override
    public Object invoke(Object obj) {
        applyConstraints((f_2) obj);
        return Unit.INSTANCE;
    }
}
