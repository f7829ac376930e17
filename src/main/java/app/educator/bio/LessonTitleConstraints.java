/*
 * Lays out the lesson title in the left half of the card, from below the FREE tag to above the
 * action button. The FREE tag reference, guideline and button reference are captured at
 * construction. LessonCardContent remembers the block and builds a new one when any of the three
 * changes.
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

public final class LessonTitleConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference freeTagRef;
    public final ConstraintLayoutBaseScope.VerticalAnchor guideline;
    public final ConstrainedLayoutReference buttonRef;

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        // The title's top is kept 10dp below the FREE tag's bottom edge.
        ConstraintValues.linkTo($this$constrainAs.getTop(), freeTagRef.getBottom(), LayoutValues.dp(10), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), guideline, 0.0F, 0.0F);
        // A 6dp gap is kept above the button. No height is set, so the title keeps its measured
        // height, at least the three lines its modifier reserves, and is positioned between the
        // top and bottom links.
        ConstraintValues.linkTo($this$constrainAs.getBottom(), buttonRef.getTop(), LayoutValues.dp(6), 0.0F);
        // Width fills from the parent start to the guideline. Example: a 240dp layout gives a
        // 120dp title.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    public LessonTitleConstraints(ConstrainedLayoutReference freeTagRef, ConstraintLayoutBaseScope.VerticalAnchor guideline, ConstrainedLayoutReference buttonRef) {
        super(1);
        this.freeTagRef = freeTagRef;
        this.guideline = guideline;
        this.buttonRef = buttonRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
