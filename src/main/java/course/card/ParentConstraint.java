/*
 * Constraint block for the card surface in AllCourseCardItem. It links the surface's top, start
 * and end to the parent with zero margins and adds no bottom link, so the surface's height follows
 * its content.
 */
package course.card;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentConstraint extends Lambda implements Function1 {
    /**
     * One shared instance suffices because the block captures no state.
     */
    public static final ParentConstraint INSTANCE = new ParentConstraint();

    public ParentConstraint() {
        super(1);
    }

    public final void invoke(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
