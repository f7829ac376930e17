package app.pass.header;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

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
 * Places a plan column below the anchor, spanning the reference's start to end and reaching the
 * parent's bottom.
 */
public final class PlanColumnConstraints extends s_2 implements l_2 {
    public final ConstraintLayoutBaseScope.c_2 $anchor;
    public final g_2 $reference;

    public PlanColumnConstraints(ConstraintLayoutBaseScope.c_2 $anchor, g_2 $reference) {
        super(1);
        this.$anchor = $anchor;
        this.$reference = $reference;
    }

    public final void applyConstraints(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        // Passing 6 with zeros takes the default margins of the link call.
        g0_2.a_2.a($this$constrainAs.g(), $anchor, 0.0f, 0.0f, 6, null);
        w_2.a_2.a($this$constrainAs.i(), $reference.e(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a($this$constrainAs.c(), $reference.a(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        // Width and height both use the same dimension rule, so the column is sized by its
        // constraints on both axes.
        t_2.b_2 dimensions = t_2.a_5;
        $this$constrainAs.r(dimensions.a());
        $this$constrainAs.p(dimensions.a());
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((f_2) o);
        return Unit.INSTANCE;
    }
}
