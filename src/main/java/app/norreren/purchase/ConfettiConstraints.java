/*
 * Holds the confetti animation's constraint block. invoke2 links its top 36dp below the parent's
 * top, and its start and end to the parent's sides with 40dp each. The screen's order-received
 * text is chained below this element.
 */
package app.norreren.purchase;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Places the confetti animation 36dp below the parent's top with 40dp side margins.
public final class ConfettiConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * A single shared instance is enough because nothing is captured. The screen uses it directly
     * for the confetti child.
     */
    public static final ConfettiConstraints INSTANCE = new ConfettiConstraints();

    public ConfettiConstraints() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        invoke2(constrainScope);
        return Unit.INSTANCE;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The margin goes in the third argument. The fourth float stays 0.0F in all three links.
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), LayoutValues.dp(36), 0.0F);
        // Equal 40dp margins on both sides leave a centred band. On a 360dp-wide parent that band
        // is 360 - 80 = 280dp.
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), LayoutValues.dp(40), 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), LayoutValues.dp(40), 0.0F);
    }
}
