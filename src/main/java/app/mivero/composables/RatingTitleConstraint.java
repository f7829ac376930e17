/*
 * Constraint block applied to the star row. Its top and bottom are linked to the parent's, its end
 * to the parent's end, and its start to the anchor's end, so the row sits after the anchor. In
 * SuperRatingUI the anchor is the title text, whose own block links back to this row's top and
 * bottom.
 */
package app.mivero.composables;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class RatingTitleConstraint extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {

    public final ConstrainedLayoutReference anchor;

    public RatingTitleConstraint(ConstrainedLayoutReference anchor) {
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
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        // The only non-zero value: LayoutValues.dp(37) sets the gap after the anchor's end, while
        // every other link passes 0.
        ConstraintValues.linkTo(constrainAs.getStart(), this.anchor.getEnd(), LayoutValues.dp(37), 0.0f);
    }
}
