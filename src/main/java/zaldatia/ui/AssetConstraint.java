/*
 * Constraint block for the popup's illustration. It pins the image's bottom edge to the top of the
 * call-to-action button and its end edge to the parent's end with a 34 dp margin.
 * ConstraintContent builds one per ctaRef, remembers it and passes it to constrainAs.
 */
package zaldatia.ui;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssetConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference ctaRef;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // A zero margin keeps the image touching the button, so it moves whenever the button's top
        // moves.
        ConstraintValues.linkTo($this$constrainAs.getBottom(), ctaRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), LayoutValues.dp(34), 0.0F);
    }

    public AssetConstraint(ConstrainedLayoutReference ctaRef) {
        super(1);
        this.ctaRef = ctaRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
