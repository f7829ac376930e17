/*
 * Constraint block that pins an element to the parent's start, top and bottom. The top margin
 * comes from a caller-supplied spacing, and the bottom margin depends on the tab selection.
 */
package app.educator.bio;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: EducatorBioSection.kt */
public final class ChipRowConstraints extends Lambda implements Function1 {
    /**
     * Top margin in dp; the int is converted with LayoutValues.dp, so a value of 12 gives 12 dp.
     */
    public final int $spacing;
    public final TabSelection $tabSelection;

    public ChipRowConstraints(int i, TabSelection tabSelection) {
        super(1);
        this.$spacing = i;
        this.$tabSelection = tabSelection;
    }

    @Override
    public Object invoke(Object o) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), LayoutValues.dp(this.$spacing), 0.0f);
        // Selected reserves 50 dp at the bottom and every other selection 20 dp; with top and
        // bottom both linked, the element is placed between these two margins.
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), LayoutValues.dp(Intrinsics.areEqual(this.$tabSelection, TabSelection.Selected.INSTANCE) ? 50 : 20), 0.0f);
    }
}
