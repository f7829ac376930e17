/*
 * Constraint block that places an element below $title and above $actions, with its start aligned
 * to $actions. In ReattemptCard the element is the promo text, $title receives the divider
 * reference and $actions receives the button reference.
 */
package app.analysis.attempts;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescriptionConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $title;
    public final ConstrainedLayoutReference $actions;

    public DescriptionConstraint(ConstrainedLayoutReference constrainedLayoutReference, ConstrainedLayoutReference constrainedLayoutReference2) {
        super(1);
        this.$title = constrainedLayoutReference;
        this.$actions = constrainedLayoutReference2;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Equal dp(12) margins on the top and bottom links give the same gap above and below the
        // element.
        ConstraintValues.linkTo(constrainAs.getTop(), this.$title.getBottom(), LayoutValues.dp(12), 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), this.$actions.getTop(), LayoutValues.dp(12), 0.0F);
        // Start aligns with $actions rather than the parent, so this element shares its start edge
        // with the element beneath it.
        ConstraintValues.linkTo(constrainAs.getStart(), this.$actions.getStart(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
