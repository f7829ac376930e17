package search.dailylive.composables;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Places the time block at the parent's start edge, vertically aligned with the referenced button.
 * The block is 48 dp wide, and its height comes from the dimension factory's first entry.
 */
public final class LessonStartConstraint extends s_2 implements l_2 {
    public final g_2 $reference;

    public final void invoke(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.i(), $reference.e(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.c(), $reference.a(), 0.0F, 0.0F, 6, null);
        t_2.b_2 dimensionCompanion = t_2.a_5;
        $this$constrainAs.p(dimensionCompanion.a());
        // The fixed 48 dp width keeps time blocks aligned across rows regardless of how long the
        // text is.
        $this$constrainAs.r(dimensionCompanion.e(h_2.l(48)));
    }

    public LessonStartConstraint(g_2 reference) {
        super(1);
        this.$reference = reference;
    }

    @Override
    public Object invoke(Object o) {
        invoke((f_2) o);
        return Unit.INSTANCE;
    }
}
