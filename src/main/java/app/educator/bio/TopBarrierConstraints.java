/*
 * Constraint block that aligns an element's bottom with an anchor's bottom and places it
 * horizontally between the anchor's end and the parent's end. Its width is set to preferred wrap
 * content.
 */
package app.educator.bio;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: EducatorBioSection.kt */
public final class TopBarrierConstraints extends Lambda implements Function1 {
    /**
     * Gives both the bottom alignment and the start of the horizontal span.
     */
    public final ConstrainedLayoutReference $anchorRef;

    public TopBarrierConstraints(ConstrainedLayoutReference anchorRef) {
        super(1);
        this.$anchorRef = anchorRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope constrainAs) {
        // Aligning bottoms makes the element share the anchor's baseline edge, whatever its own
        // height.
        ConstraintValues.linkTo(constrainAs.getBottom(), this.$anchorRef.getBottom(), 0.0f, 0.0f);
        // Horizontal link from the anchor's end to the parent's end; 4 dp is the first numeric
        // argument and every other one is 0.
        ConstraintValues.linkTo(constrainAs, this.$anchorRef.getEnd(), constrainAs.getParent().getEnd(), LayoutValues.dp(4), 0.0f, 0.0f, 0.0f, 0.0f);
        // Sets the height dimension from Dimension.Companion.getPreferredWrapContent().
        constrainAs.setWidth(Dimension.Companion.getPreferredWrapContent());
    }
}
