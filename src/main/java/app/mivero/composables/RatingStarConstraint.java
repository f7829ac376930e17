/*
 * Constraint block applied to the "Rate this Class" title. It links the element's start to the
 * parent's start and its top and bottom to the anchor's top and bottom, so its vertical span
 * follows the anchor. Every link passes 0 for both numeric arguments.
 */
package app.mivero.composables;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class RatingStarConstraint extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {

    /**
     * The reference whose top and bottom bound the constrained element. SuperRatingUI passes the
     * star row's reference here.
     */
    public final ConstrainedLayoutReference anchor;

    public RatingStarConstraint(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public Unit invoke(ConstrainScope constrainAs) {
        applyConstraints(constrainAs);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getBottom(), this.anchor.getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getTop(), this.anchor.getTop(), 0.0f, 0.0f);
    }
}
