/*
 * Constraint block that places an element beside a reference element: its start goes 16 dp after
 * the anchor's end, its top lines up with the anchor's top, and its width is set to preferred wrap
 * content.
 */
package app.educator.bio;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: EducatorBioSection.kt */
public final class BottomAlignedConstraints extends Lambda implements Function1 {
    /**
     * Reference the element is positioned against; it must already be registered in the same
     * constraint layout.
     */
    public final ConstrainedLayoutReference $anchorRef;

    public BottomAlignedConstraints(ConstrainedLayoutReference anchorRef) {
        super(1);
        this.$anchorRef = anchorRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        // Start links to the anchor's end, not its start, so the element follows the anchor
        // horizontally instead of overlapping it.
        ConstraintValues.linkTo(constrainAs.getStart(), this.$anchorRef.getEnd(), LayoutValues.dp(16), 0.0f);
        ConstraintValues.linkTo(constrainAs.getTop(), this.$anchorRef.getTop(), 0.0f, 0.0f);
        // Sets the height dimension from Dimension.Companion.getPreferredWrapContent().
        constrainAs.setWidth(Dimension.Companion.getPreferredWrapContent());
    }
}
