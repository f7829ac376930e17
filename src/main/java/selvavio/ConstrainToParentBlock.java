/*
 * Constraint block that pins a child to the parent's top, start and end with zero values and sets
 * its width to fill those constraints, so the child spans the parent's full width. The bottom is
 * left unconstrained, so the child's height comes from its content. It captures nothing, which is
 * why a single shared INSTANCE serves every call.
 */
package selvavio;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;

import composeui.ConstraintValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstrainToParentBlock extends Lambda implements Function1 {
    public static final ConstrainToParentBlock INSTANCE = new ConstrainToParentBlock();

    public ConstrainToParentBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
