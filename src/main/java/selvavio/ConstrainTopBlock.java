/*
 * Constraint block that stretches a child between the parent's start and end and places its top
 * 24dp below the bottom of the referenced element. The reference is fixed when the block is built.
 * The retry sheet remembers one per card reference and uses it to hang the actions column under
 * the plan card.
 */
package selvavio;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import composeui.ConstraintValues;
import composeui.LayoutValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstrainTopBlock extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $textRef;

    public ConstrainTopBlock(ConstrainedLayoutReference textRef) {
        super(1);
        this.$textRef = textRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getTop(), this.$textRef.getBottom(), LayoutValues.dp(24), 0.0f);
    }
}
