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

/**
 * Anchors the image between the guideline and the parent end, above the faculty name row with a 24
 * dp top margin. The width is set to 88 dp and the height follows the constraints.
 */
public final class InstructorImageConstraints extends Lambda implements Function1 {
    public final ConstraintLayoutBaseScope.c_2 guideline;
    public final ConstrainedLayoutReference facultyNameRef;

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        VerticalAnchorable.a_2.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.a_2.a($this$constrainAs.getStart(), guideline, 0.0F, 0.0F, 6, null);
        ConstraintLayoutBaseScope.b_2 parentTop = $this$constrainAs.getParent().getTop();
        ConstraintLayoutBaseScope.b_2 facultyNameTop = facultyNameRef.getTop();
        ConstraintLayoutBaseScope.c_2 parentEnd = $this$constrainAs.getParent().getEnd();
        float topMargin = LayoutValues.dp(24);
        // Applies the horizontal and vertical links in one call. The mask 8144 marks which margin
        // and bias arguments take their defaults.
        ConstrainScope.o($this$constrainAs, guideline, parentTop, parentEnd, facultyNameTop, 0.0F, topMargin, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 8144,
                null);
        Dimension.b_2 dimension = Dimension.a_5;
        $this$constrainAs.setWidth(dimension.d(LayoutValues.dp(88)));
        $this$constrainAs.setHeight(dimension.a());
    }

    public InstructorImageConstraints(ConstraintLayoutBaseScope.c_2 guideline, ConstrainedLayoutReference facultyNameRef) {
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
