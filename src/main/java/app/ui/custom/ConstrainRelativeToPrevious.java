package app.ui.custom;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import g3.h_2;

import l3.g0_2;

/**
 * Constraint block for the review text. It is centred horizontally and sits vertically between the
 * bottom of the previous reference and the top of the current one, with a gap of 12 on each side.
 */
public final class ConstrainRelativeToPrevious extends mz0.s_2 implements lz0.l_2 {
    public final l3.g_2 $previous;
    public final l3.g_2 $current;

    public ConstrainRelativeToPrevious(l3.g_2 previous, l3.g_2 current) {
        super(1);
        this.$previous = previous;
        this.$current = current;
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
        ConstraintLayoutBaseScope.b_2 topAnchor = this.$previous.a();
        ConstraintLayoutBaseScope.b_2 bottomAnchor = this.$current.e();
        float margin = 12;
        float bottomMargin = h_2.l(margin);
        // The argument 48 is the default mask that leaves the last three parameters, including
        // bias, at their defaults.
        l3.f_2.l(constrainAs, topAnchor, bottomAnchor, h_2.l(margin), bottomMargin, 0.0F, 0.0F, 0.0F, 48, null);
        constrainAs.p(l3.t_2.a_5.a());
    }
}
