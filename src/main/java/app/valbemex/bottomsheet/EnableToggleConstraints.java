/*
 * Lays out the sheet's background panel as a ConstraintLayout child stretched vertically between
 * two captured references. Its top is tied near the subtitle and its bottom to the contact's top,
 * and both width and height fill to constraints. The sheet remembers the lambda keyed on both
 * references, so a change to either one rebuilds it.
 */
package app.valbemex.bottomsheet;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnableToggleConstraints extends Lambda implements Function1 {
    /**
     * Its top edge is the bottom anchor of this child.
     */
    public final ConstrainedLayoutReference $contact;
    public final ConstrainedLayoutReference $subtitle;

    /**
     * The argument order is subtitle, then contact; the call site passes them in the same order.
     */
    public EnableToggleConstraints(ConstrainedLayoutReference $subtitle, ConstrainedLayoutReference $contact) {
        super(1);
        this.$subtitle = $subtitle;
        this.$contact = $contact;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Ties the top to the subtitle's bottom with a dp(-100) offset, which lets the panel reach
        // up toward the subtitle. The sheet lifts the subtitle with zIndex so the subtitle stays
        // visible over this panel.
        ConstraintValues.linkTo(constrainAs.getTop(), this.$subtitle.getBottom(), LayoutValues.dp(-100), 0.0F);
        ConstraintValues.linkTo(constrainAs, constrainAs.getParent().getStart(), constrainAs.getParent().getEnd(), 0.0F, 0.0F, 0.0F, 0.0F, 0.5F);
        // The bottom meets the contact's top with no gap, so the panel ends where the contact box
        // begins.
        ConstraintValues.linkTo(constrainAs.getBottom(), this.$contact.getTop(), 0.0F, 0.0F);
        // Filling both dimensions makes the panel's size come only from its links: it spans the
        // parent width and the vertical distance between its two anchors.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
        constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
