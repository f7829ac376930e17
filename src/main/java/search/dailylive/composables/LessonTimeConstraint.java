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
 * Places the button 10 dp after the referenced divider and pins it to the parent's top, end and
 * bottom. Its width comes from the dimension factory's first entry, so it takes the space left
 * after the time block and divider.
 */
public final class LessonTimeConstraint extends s_2 implements l_2 {
    public final g_2 $reference;

    public final void invoke(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        // The 10 dp margin separates the button from the divider. The trailing 4 marks the gone
        // margin as defaulted.
        g0_2.a_2.a($this$constrainAs.g(), $reference.b(), h_2.l(10), 0.0F, 4, null);
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, null);
        $this$constrainAs.r(t_2.a_5.a());
    }

    public LessonTimeConstraint(g_2 reference) {
        super(1);
        this.$reference = reference;
    }

    @Override
    public Object invoke(Object o) {
        invoke((f_2) o);
        return Unit.INSTANCE;
    }
}
