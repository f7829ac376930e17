/*
 * Constraint block that centres an element horizontally across the parent and stacks it vertically
 * between a captured reference and the parent's bottom. In ReattemptCard it positions the
 * reattempt button.
 */
package app.analysis.attempts;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonRowConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $actions;

    public ButtonRowConstraint(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.$actions = constrainedLayoutReference;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Start and end link to the parent's edges with zero margins and a 0.5 bias, so any
        // leftover horizontal space is split evenly on both sides.
        ConstraintValues.linkTo(constrainAs, constrainAs.getParent().getStart(), constrainAs.getParent().getEnd(), 0.0F, 0.0F, 0.0F, 0.0F, 0.5F);
        // Top follows the bottom of $actions with a dp(0) margin, and bottom is pinned to the
        // parent's bottom, so the element sits as the last row of the layout.
        ConstraintValues.linkTo(constrainAs.getTop(), this.$actions.getBottom(), LayoutValues.dp(0), 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
