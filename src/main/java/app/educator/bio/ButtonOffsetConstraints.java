/*
 * Constraint block that centres an element across the parent and hangs its top from the anchor's
 * bottom. The vertical margin depends on the tab selection, so the element sits at a different
 * distance from the anchor in each tab state.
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: EducatorBioSection.kt */
public final class ButtonOffsetConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $anchorRef;
    /**
     * Compared only with TabSelection.Selected.INSTANCE; every other value, including Unselected,
     * takes the -15 dp branch.
     */
    public final TabSelection $tabSelection;

    public ButtonOffsetConstraints(TabSelection tabSelection, ConstrainedLayoutReference anchorRef) {
        super(1);
        this.$tabSelection = tabSelection;
        this.$anchorRef = anchorRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        // Example: Selected gives a top margin of -25 dp and anything else gives -15 dp, so the
        // element sits 10 dp further toward the anchor when the tab is selected.
        ConstraintValues.linkTo(constrainAs.getTop(), this.$anchorRef.getBottom(), LayoutValues.dp(Intrinsics.areEqual(this.$tabSelection, TabSelection.Selected.INSTANCE) ? -25 : -15), 0.0f);
    }
}
