/*
 * Holds the constraint block for the purchase screen's action button. invoke2 links the element's
 * start, end and bottom to the matching anchors of the parent, all with zero margins. invoke
 * adapts it to Function1 by returning Unit.
 */
package app.norreren.purchase;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Pins the action button to the parent's bottom, spanning the parent horizontally.
public final class ActionButtonConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * A single shared instance is enough because the block captures nothing. The screen passes it
     * straight to its constraint call without remembering it.
     */
    public static final ActionButtonConstraints INSTANCE = new ActionButtonConstraints();

    public ActionButtonConstraints() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        invoke2(constrainScope);
        return Unit.INSTANCE;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        // Throws on a null scope before any link is made.
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        // With no margin, the button's bottom meets the parent's bottom, which is the screen's
        // padded edge.
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F);
    }
}
