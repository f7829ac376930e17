/*
 * Holds the constraint block for the order-received text. Its top links 24dp under the confetti
 * reference's bottom, and its start and end link to the parent's sides with no margin. The screen
 * remembers the instance keyed on that reference, and the order-details block then chains off this
 * element.
 */
package app.norreren.purchase;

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

// Places the order-received text 24dp below the confetti animation, centered horizontally.
public final class OrderReceivedConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * This is the confetti reference whose bottom anchor this element's top follows. It is set
     * once in the constructor.
     */
    public final ConstrainedLayoutReference $confettiRef;

    public OrderReceivedConstraints(ConstrainedLayoutReference confettiRef) {
        super(1);
        this.$confettiRef = confettiRef;
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        invoke2(constrainScope);
        return Unit.INSTANCE;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The text's vertical position depends on the confetti's height. If the confetti keeps its
        // 248dp size, the top lands about 36 + 248 + 24 = 308dp from the parent's top.
        ConstraintValues.linkTo(constrainAs.getTop(), this.$confettiRef.getBottom(), LayoutValues.dp(24), 0.0F);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
    }
}
