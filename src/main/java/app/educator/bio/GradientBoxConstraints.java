package app.educator.bio;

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

/**
 * Fills the area from the guideline to the parent end, from 20 dp below the parent top down to the
 * faculty name's top. Both sizes follow the constraints, so the gradient box resizes when the name
 * row moves.
 */
public final class GradientBoxConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference facultyNameRef;
    public final ConstraintLayoutBaseScope.c_2 guideline;

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        VerticalAnchorable endAnchor = $this$constrainAs.getEnd();
        ConstraintLayoutBaseScope.c_2 parentEnd = $this$constrainAs.getParent().getEnd();
        // A zero margin passed explicitly. Changing it shifts both the start and the end inset
        // together.
        float noMargin = 0;
        VerticalAnchorable.a_2.a(endAnchor, parentEnd, LayoutValues.dp(noMargin), 0.0F, 4, null);
        HorizontalAnchorable.a_2.a($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), LayoutValues.dp(20), 0.0F, 4, null);
        HorizontalAnchorable.a_2.a($this$constrainAs.getBottom(), facultyNameRef.getTop(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.a_2.a($this$constrainAs.getStart(), guideline, LayoutValues.dp(noMargin), 0.0F, 4, null);
        Dimension.b_2 dimension = Dimension.a_5;
        $this$constrainAs.setWidth(dimension.a());
        $this$constrainAs.setHeight(dimension.a());
    }

    public GradientBoxConstraints(ConstrainedLayoutReference facultyNameRef, ConstraintLayoutBaseScope.c_2 guideline) {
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
