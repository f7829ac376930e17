/*
 * Constraint block that places the ribbon badge over the card. The badge's top is linked to the
 * card's top, and its start to the card's start with a 10 dp margin, so the badge starts 10 dp in
 * from that edge.
 */
package course.card;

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

public final class RibbonConstraint extends Lambda implements Function1 {
    /**
     * Reference to the card surface; AllCourseCardItem builds a new block whenever this reference
     * changes between compositions.
     */
    public final ConstrainedLayoutReference $reference;

    public RibbonConstraint(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.$reference = constrainedLayoutReference;
    }

    /**
     * Only the top and start are linked, so the badge's size comes from its own wrapped content.
     */
    public final void invoke(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainScope.getTop(), this.$reference.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainScope.getStart(), this.$reference.getStart(), LayoutValues.dp(10), 0.0F);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
