/*
 * Constraint block for the goal title. ContentLambda builds it from the radio button's reference
 * and keeps it until that reference changes. It links the title's top and bottom to the radio's
 * and its start to the radio's end with a gap of 12. The title therefore lines up vertically with
 * the 18-sized radio button and sits 12 to its right.
 */
package goalselection;


import composeui.ConstraintValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

public final class TitleConstraintsBlock extends Lambda implements Function1 {
    public final ConstrainedLayoutReference ref;

    public TitleConstraintsBlock(ConstrainedLayoutReference ref) {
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
        ConstraintValues.linkTo(constrainAs.getStart(), this.ref.getEnd(), 12f, 0.0f);
    }
}
