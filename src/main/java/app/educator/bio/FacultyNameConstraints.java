package app.educator.bio;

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

/**
 * The name row spans from the guideline to the parent end. Its top is at the button's bottom and
 * its bottom at the parent bottom, so it fills that band in both directions.
 */
public final class FacultyNameConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference buttonRef;
    public final ConstraintLayoutBaseScope.c_2 guideline;

    public final void invoke(androidx.constraintlayout.compose.ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable.a_2.a($this$constrainAs.getTop(), buttonRef.getBottom(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.a_2.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.a_2.a($this$constrainAs.getStart(), guideline, 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.a_2.a($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        Dimension.b_2 dimension = Dimension.a_5;
        $this$constrainAs.setWidth(dimension.a());
        $this$constrainAs.setHeight(dimension.a());
    }

    public FacultyNameConstraints(ConstrainedLayoutReference buttonRef, ConstraintLayoutBaseScope.c_2 guideline) {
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
