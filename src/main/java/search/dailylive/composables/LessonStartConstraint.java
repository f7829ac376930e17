/*
 * Pins a reference to the parent's start edge, matches its top and bottom to the given reference,
 * and fixes its width at 48 dp while its height fills the span between those links.
 * MasterclassLessonItemUI passes the button reference and applies the result to the time block, so
 * the time block is a fixed-width column on the left, as tall as the button.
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

public final class LessonStartConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $reference;

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getTop(), $reference.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $reference.getBottom(), 0.0F, 0.0F);
        Dimension.Companion dimensionCompanion = Dimension.Companion;
        $this$constrainAs.setHeight(dimensionCompanion.getFillToConstraints());
        // Only the width is fixed; the height keeps following the button through the top and
        // bottom links.
        $this$constrainAs.setWidth(ConstraintValues.dimensionValue(LayoutValues.dp(48)));
    }

    public LessonStartConstraint(ConstrainedLayoutReference reference) {
        super(1);
        this.$reference = reference;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
