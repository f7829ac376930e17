/*
 * Places a reference after another one and stretches it across the parent's remaining width. Its
 * start follows the given reference's end with a 10 dp margin, its top, bottom and end are linked
 * to the parent, and its width fills the space between. MasterclassLessonItemUI passes the divider
 * reference and applies the result to the button.
 */
package search.dailylive.composables;

import composeui.ConstraintValues;
import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LessonTimeConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $reference;

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // The 10 dp margin is the gap between the divider and the button.
        ConstraintValues.linkTo($this$constrainAs.getStart(), $reference.getEnd(), LayoutValues.dp(10), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
        // Only the width is stretched; the height stays at its default, and the time block and
        // divider copy this reference's top and bottom.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    public LessonTimeConstraint(ConstrainedLayoutReference reference) {
        super(1);
        this.$reference = reference;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
