package app.coupon2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import composeui.ConstraintValues;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/* compiled from: CouponAppliedDialogFragment.kt */
public final class ConstrainToRefsLambda extends s_2 implements l_2 {
    public final ConstrainedLayoutReference $endRef;

    public ConstrainToRefsLambda(ConstrainedLayoutReference endRef) {
        super(1);
        this.$endRef = endRef;
    }

    @Override // lz0.l_2
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    /**
     * Start/end anchors link through the VerticalAnchorable form and top/bottom anchors through the
     * HorizontalAnchorable form. Mixing the two types would not type-check.
     */
    public final void invoke(ConstrainScope constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), this.$endRef.getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getTop(), this.$endRef.getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getBottom(), this.$endRef.getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), this.$endRef.getEnd(), 0.0f, 0.0f);
    }
}
