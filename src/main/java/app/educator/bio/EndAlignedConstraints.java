/*
 * Constraint block that lays an element out below an anchor and stretches it from the anchor's
 * start to the parent's end. It sits 4 dp under the anchor's bottom.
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
public final class EndAlignedConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $anchorRef;

    public EndAlignedConstraints(ConstrainedLayoutReference anchorRef) {
        super(1);
        this.$anchorRef = anchorRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        // The start is tied to the anchor's start, not the parent's, so the element's left edge
        // lines up with the anchor and does not reach the parent's edge.
        ConstraintValues.linkTo(constrainAs.getStart(), this.$anchorRef.getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getTop(), this.$anchorRef.getBottom(), LayoutValues.dp(4), 0.0f);
        // Fill-to-constraints lets the width follow the two horizontal links, so the element spans
        // the whole distance from the anchor's start to the parent's end.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
