/*
 * Constraint block that pins an element's start and end to the anchor's start and end, which
 * centres it horizontally over the anchor, and ties its bottom to the anchor's bottom with a -10
 * dp margin.
 */
package app.educator.bio;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: EducatorBioSection.kt */
public final class BottomConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $anchorRef;

    public BottomConstraints(ConstrainedLayoutReference anchorRef) {
        super(1);
        this.$anchorRef = anchorRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        // Linking both start and end to the anchor, with no width set here, centres the element
        // between the anchor's edges when their widths differ.
        ConstraintValues.linkTo(constrainAs.getStart(), this.$anchorRef.getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), this.$anchorRef.getEnd(), 0.0f, 0.0f);
        // The margin is negative, so the element is shifted relative to the anchor's bottom edge
        // instead of being spaced away from it.
        ConstraintValues.linkTo(constrainAs.getBottom(), this.$anchorRef.getBottom(), LayoutValues.dp(-10), 0.0f);
    }
}
