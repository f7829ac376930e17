package search.dailylive.composables;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Places the divider right after the start reference and aligns it vertically with the end
 * reference. Its height is set to the same dimension that LessonStartConstraint uses for the time
 * block.
 */
public final class LessonEndConstraint extends s_2 implements l_2 {
    public final g_2 $startRef;
    public final g_2 $endRef;

    public final void invoke(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        // The divider's start is linked to the start reference's end anchor with no margin, so it
        // sits flush against the time block.
        g0_2.a_2.a($this$constrainAs.g(), $startRef.b(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.i(), $endRef.e(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.c(), $endRef.a(), 0.0F, 0.0F, 6, null);
        $this$constrainAs.p(t_2.a_5.a());
    }

    public LessonEndConstraint(g_2 startRef, g_2 endRef) {
        super(1);
        this.$startRef = startRef;
        this.$endRef = endRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((f_2) o);
        return Unit.INSTANCE;
    }
}
