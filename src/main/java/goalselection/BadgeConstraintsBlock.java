/*
 * Constraint block that places one element relative to a reference it is given. ContentLambda
 * builds it from the title's reference and remembers it, so the "active" badge sits 8 below the
 * title and shares the title's start edge.
 */
package goalselection;


import composeui.ConstraintValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

public final class BadgeConstraintsBlock extends Lambda implements Function1 {
    public final ConstrainedLayoutReference ref;

    public BadgeConstraintsBlock(ConstrainedLayoutReference ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object constrainScope) {
        invoke((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    /**
     * Only the top and start are linked, so the badge's end and width stay free. A null receiver
     * throws before any link is made.
     */
    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), this.ref.getBottom(), 8f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getStart(), this.ref.getStart(), 0.0f, 0.0f);
    }
}
