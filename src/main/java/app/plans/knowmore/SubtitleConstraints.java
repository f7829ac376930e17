/*
 * Constraint block that places a subtitle directly below a referenced item, aligned to that item's
 * start and end, with 4f passed to the top link. Its visibility follows the isLeading flag
 * captured at construction. The card composable builds one from the title's reference, remembers
 * it keyed on that reference and the flag, and passes it to constrainAs.
 */
package app.plans.knowmore;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Visibility;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtitleConstraints extends Lambda implements Function1 {
    public final boolean isLeading;
    public final ConstrainedLayoutReference ref;

    public SubtitleConstraints(ConstrainedLayoutReference ref, boolean isLeading) {
        super(1);
        this.ref = ref;
        this.isLeading = isLeading;
    }

    public final void constrainSubtitle(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), ref.getStart(), 0f, 0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), ref.getEnd(), 0f, 0f);
        ConstraintValues.linkTo(constrainAs.getTop(), ref.getBottom(), 4f, 0f);
        // The width stretches between the start and end links, so it matches the referenced item.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
        if (isLeading) {
            constrainAs.setVisibility(Visibility.Companion.getVisible());
        } else {
            // Invisible hides the text but keeps its space, so the divider linked below it does
            // not move up.
            constrainAs.setVisibility(Visibility.Companion.getInvisible());
        }
    }

    @Override
    public Object invoke(Object variable) {
        constrainSubtitle((ConstrainScope) variable);
        return Unit.INSTANCE;
    }
}
