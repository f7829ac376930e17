/*
 * Constraint block for a ConstraintLayout child that anchors its start to the parent's start, and
 * its top and bottom to the top and bottom of a given sibling. It is built with that sibling's
 * reference and runs through invoke, which casts the argument to ConstrainScope and returns Unit.
 */
package app.liveclass.card;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $startRef;

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), $startRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), $startRef.getBottom(), 0.0F, 0.0F);
        Dimension.Companion dimension = Dimension.Companion;
        // Fill-to-constraints height spans the sibling's top to bottom, so the child's height
        // follows the sibling while its width stays at dimensionValue(46).
        constrainAs.setHeight(dimension.getFillToConstraints());
        constrainAs.setWidth(ConstraintValues.dimensionValue(46));
    }

    public StartConstraint(ConstrainedLayoutReference ref) {
        super(1);
        $startRef = ref;
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
