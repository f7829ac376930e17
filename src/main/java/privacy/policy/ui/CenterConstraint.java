/*
 * Stateless constraint block that places a child at the parent's top-end corner by linking its top
 * to the parent's top and its end to the parent's end with zero margins. Its invoke adapts it to
 * Function1.
 */
package privacy.policy.ui;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CenterConstraint extends Lambda implements Function1 {
    /**
     * The block captures nothing, so one shared instance can be passed to the layout on every
     * recomposition.
     */
    public static final CenterConstraint INSTANCE = new CenterConstraint();

    public final void constrainCentered(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
    }

    public CenterConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        constrainCentered((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
