/*
 * Constraint block for a ConstraintLayout child that anchors its start to the end of a given
 * sibling, and its top and end to the parent. It is built with that sibling's reference and runs
 * through invoke, which casts the argument to ConstrainScope and returns Unit.
 */
package app.liveclass.card;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EndConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $startRef;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), $startRef.getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        // Fill-to-constraints width makes the child span from the sibling's end to the parent's
        // end instead of sizing to its content.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    public EndConstraint(ConstrainedLayoutReference ref) {
        super(1);
        $startRef = ref;
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
