/*
 * Makes the faculty-name strip fill the region right of the card's vertical guideline, from the
 * action button's bottom edge down to the layout's bottom. The block keeps the button reference
 * and the guideline it was built with. LessonCardContent remembers one instance and builds a new
 * one only when either of them changes.
 */
package app.educator.bio;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class FacultyNameConstraints extends Lambda implements Function1 {
    /**
     * Reference whose bottom edge sets where this element's top edge starts.
     */
    public final ConstrainedLayoutReference buttonRef;
    /**
     * Half-width guideline that pins the element's start edge.
     */
    public final ConstraintLayoutBaseScope.VerticalAnchor guideline;

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), buttonRef.getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), guideline, 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
        Dimension.Companion dimension = Dimension.Companion;
        // Both sizes fill the space between the linked anchors. In a 240dp-wide layout the
        // guideline sits at 120dp, so the strip is 120dp wide. Its height runs from the button's
        // bottom to the parent's bottom.
        $this$constrainAs.setWidth(dimension.getFillToConstraints());
        $this$constrainAs.setHeight(dimension.getFillToConstraints());
    }

    public FacultyNameConstraints(ConstrainedLayoutReference buttonRef, ConstraintLayoutBaseScope.VerticalAnchor guideline) {
        super(1);
        this.buttonRef = buttonRef;
        this.guideline = guideline;
    }

    @Override
    public Object invoke(Object o) {
        invoke((androidx.constraintlayout.compose.ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
