package app.pass.header;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import mz0.r_2;
import mz0.s_2;

import l3.f_2;
import l3.g0_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

/**
 * Below the anchor, filling the parent's width and reaching its bottom.
 */
public final class ConstrainFill extends s_2 implements l_2 {
    public final ConstraintLayoutBaseScope.c_2 $anchor;

    public ConstrainFill(ConstraintLayoutBaseScope.c_2 $anchor) {
        super(1);
        this.$anchor = $anchor;
    }

    public final void applyConstraints(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        g0_2.a_2.a($this$constrainAs.g(), $anchor, 0.0f, 0.0f, 6, null);
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0f, 0.0f, 6, null);
        w_2.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0f, 0.0f, 6, null);
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0f, 0.0f, 6, null);
        // Only width gets the constraint-based size.
        $this$constrainAs.r(t_2.a_5.a());
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((f_2) o);
        return Unit.INSTANCE;
    }
}
