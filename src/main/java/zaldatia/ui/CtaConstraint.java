/*
 * Constraint block for the popup's button. It sits 16 dp above the parent's bottom and 16 dp in
 * from each side, and its width fills the space between the start and end anchors. One shared
 * instance is enough because it reads no references.
 */
package zaldatia.ui;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CtaConstraint extends Lambda implements Function1 {
    public static final CtaConstraint instance = new CtaConstraint();

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        VerticalAnchorable start = $this$constrainAs.getStart();
        ConstraintLayoutBaseScope.VerticalAnchor parentStart = $this$constrainAs.getParent().getStart();
        // One margin value serves the start, end and bottom links, so changing it moves all three
        // edges together.
        float margin = 16;
        ConstraintValues.linkTo(start, parentStart, LayoutValues.dp(margin), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), LayoutValues.dp(margin), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), LayoutValues.dp(margin), 0.0F);
        // Fill-to-constraints makes the width follow the start and end links; a 360 dp parent
        // gives a 328 dp button (360 − 2 × 16).
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    public CtaConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
