/*
 * Constraint block for a child that sits centred on another element's bottom edge. The child's top
 * and bottom both link to the referenced element's bottom with zero values, so the two links pull
 * equally and the child straddles that edge. Its start and end link to the parent's start and end,
 * with 16dp passed as the first value for each. The retry sheet uses it, remembered per header
 * reference, to overlap the plan card onto the header.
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

public final class ConstrainBelowBlock extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $imageRef;

    public ConstrainBelowBlock(ConstrainedLayoutReference imageRef) {
        super(1);
        this.$imageRef = imageRef;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), this.$imageRef.getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getBottom(), this.$imageRef.getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), LayoutValues.dp(16), 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), LayoutValues.dp(16), 0.0f);
    }
}
