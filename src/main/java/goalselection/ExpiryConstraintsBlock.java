/*
 * Constraint block for the expiry line. ContentLambda builds it from the badge's reference and
 * keeps it until that reference changes. It links the element's top and bottom to the badge's top
 * and bottom, and its start to the badge's end with a gap of 8. The text therefore sits beside the
 * badge, aligned with it vertically.
 */
package goalselection;


import composeui.ConstraintValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

public final class ExpiryConstraintsBlock extends Lambda implements Function1 {
    public final ConstrainedLayoutReference ref;

    public ExpiryConstraintsBlock(ConstrainedLayoutReference ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object constrainScope) {
        invoke((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), this.ref.getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getBottom(), this.ref.getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getStart(), this.ref.getEnd(), 8f, 0.0f);
    }
}
