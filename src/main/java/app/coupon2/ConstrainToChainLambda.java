/*
 * Constraint block with no state that ties each of the four edges of the item it is applied to
 * onto the matching edge of the parent, passing zero for both trailing arguments of every link.
 * CouponContentLambda applies the shared instance to the text column.
 */
package app.coupon2;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: CouponAppliedDialogFragment.kt */
public final class ConstrainToChainLambda extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the block captures nothing, so it never needs to be
     * remembered or rebuilt across recompositions.
     */
    public static final ConstrainToChainLambda INSTANCE = new ConstrainToChainLambda();

    public ConstrainToChainLambda() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f);
    }
}
