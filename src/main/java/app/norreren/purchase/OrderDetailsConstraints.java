/*
 * Holds the constraint block for the order-details text. It is chained below the order-received
 * element rather than to the parent: its top links 16dp under that reference's bottom, and its
 * start and end link to the parent's sides. The screen remembers one instance per reference and
 * rebuilds it when the reference changes.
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

// Places the order-details text 16dp below the order-received text, centered horizontally.
public final class OrderDetailsConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * This is the reference whose bottom anchor this element's top follows. It is set once in the
     * constructor.
     */
    public final ConstrainedLayoutReference $orderReceivedRef;

    public OrderDetailsConstraints(ConstrainedLayoutReference orderReceivedRef) {
        super(1);
        this.$orderReceivedRef = orderReceivedRef;
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        invoke2(constrainScope);
        return Unit.INSTANCE;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The captured reference is used, not the parent, so if the order-received text moves,
        // this text moves with it.
        ConstraintValues.linkTo(constrainAs.getTop(), this.$orderReceivedRef.getBottom(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
    }
}
