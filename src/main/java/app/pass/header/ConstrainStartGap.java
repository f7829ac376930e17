package app.pass.header;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import g3.h_2;

import mz0.r_2;
import mz0.s_2;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

/**
 * Overlaps the anchor by 9 with a negative top margin and sits 10 from the parent's start.
 */
public final class ConstrainStartGap extends s_2 implements l_2 {
    public final ConstraintLayoutBaseScope.c_2 $anchor;

    public ConstrainStartGap(ConstraintLayoutBaseScope.c_2 $anchor) {
        super(1);
        this.$anchor = $anchor;
    }

    public final void applyConstraints(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        // The -9 margin pulls the element up across the anchor edge.
        g0_2.a_2.a($this$constrainAs.g(), $anchor, h_2.l(-9), 0.0f, 4, null);
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), h_2.l(10), 0.0f, 4, null);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((f_2) o);
        return Unit.INSTANCE;
    }
}
