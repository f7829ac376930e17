/*
 * Constraint block that puts a title after a referenced item (the icon in the card) and stretches
 * it to the parent's end, with 16f passed to both horizontal links. It is top-aligned with that
 * item, and when isLeading is false its bottom is linked to the item's bottom as well.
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

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleConstraints extends Lambda implements Function1 {
    public final boolean isLeading;
    public final ConstrainedLayoutReference ref;

    public TitleConstraints(ConstrainedLayoutReference ref, boolean isLeading) {
        super(1);
        this.ref = ref;
        this.isLeading = isLeading;
    }

    public final void constrainTitle(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), ref.getEnd(), 16f, 0f);
        ConstraintValues.linkTo(constrainAs.getTop(), ref.getTop(), 0f, 0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 16f, 0f);
        // With top and bottom both linked to the same item, the title is centred vertically on it.
        // When isLeading is true, only the top is linked.
        if (!isLeading) {
            ConstraintValues.linkTo(constrainAs.getBottom(), ref.getBottom(), 0f, 0f);
        }
        // The width fills the space between the item's end and the parent's end.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object variable) {
        constrainTitle((ConstrainScope) variable);
        return Unit.INSTANCE;
    }
}
