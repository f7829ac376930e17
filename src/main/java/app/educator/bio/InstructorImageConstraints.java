/*
 * Places the instructor photo in the right half of the card, between the top of the layout and the
 * faculty-name strip. The guideline and faculty-name reference passed in fix the constraints.
 * LessonCardContent remembers the instance keyed on those two values.
 */
package app.educator.bio;

import composeui.LayoutValues;
import composeui.ConstraintValues;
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

public final class InstructorImageConstraints extends Lambda implements Function1 {
    public final ConstraintLayoutBaseScope.VerticalAnchor guideline;
    public final ConstrainedLayoutReference facultyNameRef;

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Start and end are linked here and again by the two-sided linkTo below. The later call
        // also supplies the horizontal bias.
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), guideline, 0.0F, 0.0F);
        ConstraintLayoutBaseScope.HorizontalAnchor parentTop = $this$constrainAs.getParent().getTop();
        ConstraintLayoutBaseScope.HorizontalAnchor facultyNameTop = facultyNameRef.getTop();
        ConstraintLayoutBaseScope.VerticalAnchor parentEnd = $this$constrainAs.getParent().getEnd();
        float topMargin = LayoutValues.dp(24);
        // Centres the image between the guideline and the parent end with bias 0.5. Example: an
        // 88dp-wide image in a 120dp half leaves 16dp on each side.
        ConstraintValues.linkTo($this$constrainAs, guideline, parentEnd, 0.0F, 0.0F, 0.0F, 0.0F, 0.5F);
        // The vertical span runs from the parent top plus 24dp to the strip's top. With fill
        // height, a strip 150dp down gives a 126dp-tall photo.
        ConstraintValues.linkTo($this$constrainAs, parentTop, facultyNameTop, topMargin, 0.0F, 0.0F, 0.0F, 0.0F);
        Dimension.Companion dimension = Dimension.Companion;
        // Width is a fixed 88dp while height follows the vertical span, so the photo's proportions
        // change with the space above the strip.
        $this$constrainAs.setWidth(ConstraintValues.dimensionValue(LayoutValues.dp(88)));
        $this$constrainAs.setHeight(dimension.getFillToConstraints());
    }

    public InstructorImageConstraints(ConstraintLayoutBaseScope.VerticalAnchor guideline, ConstrainedLayoutReference facultyNameRef) {
        super(1);
        this.guideline = guideline;
        this.facultyNameRef = facultyNameRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
