package app.ui.custom;

import l3.g0_2;

/**
 * Constraint block for the rating row: it is centred horizontally in the parent and anchored to
 * the parent's top.
 */
public final class ConstrainToParent extends mz0.s_2 implements lz0.l_2 {
    public static final ConstrainToParent INSTANCE = new ConstrainToParent();

    public ConstrainToParent() {
        super(1);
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
        l3.w_2.a_2.a(constrainAs.i(), constrainAs.f().e(), 0.0F, 0.0F, 6, null);
        // The width setting is applied after the anchors and is shared by every reference that
        // uses this singleton.
        constrainAs.r(l3.t_2.a_5.a());
    }
}
