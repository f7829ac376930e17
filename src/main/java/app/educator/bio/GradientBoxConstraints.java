/*
 * Places the radial-gradient box in the right half of the card, above the faculty-name strip. The
 * block holds the faculty-name reference and guideline it was built with. LessonCardContent
 * remembers it keyed on both and passes it to constrainAs, which runs invoke against the
 * gradient's reference.
 */
package app.educator.bio;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class GradientBoxConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference facultyNameRef;
    public final ConstraintLayoutBaseScope.VerticalAnchor guideline;

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        VerticalAnchorable endAnchor = $this$constrainAs.getEnd();
        ConstraintLayoutBaseScope.VerticalAnchor parentEnd = $this$constrainAs.getParent().getEnd();
        // Zero margin, converted to dp and used for both horizontal links.
        float noMargin = 0;
        ConstraintValues.linkTo(endAnchor, parentEnd, LayoutValues.dp(noMargin), 0.0F);
        // The box's top edge is held 20dp below the parent's top edge.
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), LayoutValues.dp(20), 0.0F);
        // The box ends where the faculty-name strip begins, so the two stack with no gap.
        ConstraintValues.linkTo($this$constrainAs.getBottom(), facultyNameRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), guideline, LayoutValues.dp(noMargin), 0.0F);
        Dimension.Companion dimension = Dimension.Companion;
        // Fill-to-constraints makes the width parent end minus guideline. The height is the
        // strip's top minus the 20dp top offset. Example: a strip starting 150dp down gives a box
        // 130dp tall.
        $this$constrainAs.setWidth(dimension.getFillToConstraints());
        $this$constrainAs.setHeight(dimension.getFillToConstraints());
    }

    public GradientBoxConstraints(ConstrainedLayoutReference facultyNameRef, ConstraintLayoutBaseScope.VerticalAnchor guideline) {
        super(1);
        this.facultyNameRef = facultyNameRef;
        this.guideline = guideline;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
