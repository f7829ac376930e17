/*
 * Constraint block for the rating row in ReviewContent: it pins the row to the parent's start, end
 * and top with no margins and stretches it to the full width. ReviewContent uses the static
 * INSTANCE, and the block keeps no state of its own.
 */
package app.ui.custom;

import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstrainScope;
import composeui.ConstraintValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ConstrainToParent extends Lambda implements Function1 {
    public static final ConstrainToParent INSTANCE = new ConstrainToParent();

    public ConstrainToParent() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        constrain((androidx.constraintlayout.compose.ConstrainScope) receiver);
        return kotlin.Unit.INSTANCE;
    }

    public final void constrain(androidx.constraintlayout.compose.ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
        // No bottom link and no height are set, so the row keeps its default height, and the
        // review text is placed below its bottom edge.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
