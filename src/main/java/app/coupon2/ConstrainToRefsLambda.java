/*
 * Constraint block that links every edge of the item it is applied to onto the same edge of one
 * reference fixed at construction, so the item is laid out over that reference's box.
 * CouponContentLambda uses it to spread the confetti over the text column, and remembers it until
 * that reference changes.
 */
package app.coupon2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: CouponAppliedDialogFragment.kt */
public final class ConstrainToRefsLambda extends Lambda implements Function1 {
    /**
     * Every link targets this reference. CouponContentLambda passes the second reference returned
     * by createRefs.
     */
    public final ConstrainedLayoutReference $endRef;

    public ConstrainToRefsLambda(ConstrainedLayoutReference endRef) {
        super(1);
        this.$endRef = endRef;
    }

    @Override // Function1
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    /**
     * Start/end anchors link through the VerticalAnchorable form and top/bottom anchors through the
     * HorizontalAnchorable form. Mixing the two types would not type-check.
     */
    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), this.$endRef.getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getTop(), this.$endRef.getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getBottom(), this.$endRef.getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), this.$endRef.getEnd(), 0.0f, 0.0f);
    }
}
