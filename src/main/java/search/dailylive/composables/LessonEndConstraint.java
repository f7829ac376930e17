/*
 * Constrains a reference between two others: its start follows startRef's end, its top and bottom
 * follow endRef's, and its height fills the span between those links. MasterclassLessonItemUI
 * applies it to the divider, with the time block as startRef and the button as endRef, so the
 * divider sits right after the time block and is as tall as the button.
 */
package search.dailylive.composables;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LessonEndConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $startRef;
    public final ConstrainedLayoutReference $endRef;

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $startRef.getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getTop(), $endRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $endRef.getBottom(), 0.0F, 0.0F);
        // Fill-to-constraints makes the height run from the top link to the bottom link instead of
        // wrapping content.
        $this$constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
    }

    public LessonEndConstraint(ConstrainedLayoutReference startRef, ConstrainedLayoutReference endRef) {
        super(1);
        this.$startRef = startRef;
        this.$endRef = endRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
