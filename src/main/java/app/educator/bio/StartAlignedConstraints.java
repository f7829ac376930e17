/*
 * Constraint block that places an element below an anchor, left-aligned with a separate start
 * reference and stretched to the parent's end. It sits 8 dp beneath the anchor's bottom.
 */
package app.educator.bio;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: EducatorBioSection.kt */
public final class StartAlignedConstraints extends Lambda implements Function1 {
    /**
     * Provides only the vertical position: the element's top is linked to this reference's bottom.
     */
    public final ConstrainedLayoutReference $anchorRef;
    /**
     * Provides only the horizontal start: the element's start lines up with this reference's
     * start.
     */
    public final ConstrainedLayoutReference $startRef;

    public StartAlignedConstraints(ConstrainedLayoutReference startRef, ConstrainedLayoutReference anchorRef) {
        super(1);
        this.$startRef = startRef;
        this.$anchorRef = anchorRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        // Taking the start from a different reference than the vertical anchor lets the element
        // line up with one element while stacking under another.
        ConstraintValues.linkTo(constrainAs.getStart(), this.$startRef.getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getTop(), this.$anchorRef.getBottom(), LayoutValues.dp(8), 0.0f);
        // Fill-to-constraints sizes the width from the start reference's start to the parent's
        // end; without it the two horizontal links would centre a wrapped element instead.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
