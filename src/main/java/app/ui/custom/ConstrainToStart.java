package app.ui.custom;

import l3.g0_2;

/**
 * Constraint block for the author row. It starts below the middle reference's bottom and is pinned
 * to the parent's bottom edge.
 */
public final class ConstrainToStart extends mz0.s_2 implements lz0.l_2 {
    public final l3.g_2 $middle;

    public ConstrainToStart(l3.g_2 middle) {
        super(1);
        this.$middle = middle;
    }

    @Override
    public Object invoke(Object receiver) {
        constrain((l3.f_2) receiver);
        return kotlin.Unit.INSTANCE;
    }

    public final void constrain(l3.f_2 constrainAs) {
        mz0.r_2.j(constrainAs, "$this$constrainAs");
        g0_2.a_2.a(constrainAs.g(), constrainAs.f().d(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a(constrainAs.d(), constrainAs.f().b(), 0.0F, 0.0F, 6, null);
        l3.w_2.a_2.a(constrainAs.i(), this.$middle.a(), 0.0F, 0.0F, 6, null);
        l3.w_2.a_2.a(constrainAs.c(), constrainAs.f().a(), 0.0F, 0.0F, 6, null);
        constrainAs.r(l3.t_2.a_5.a());
    }
}
