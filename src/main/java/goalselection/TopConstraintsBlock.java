/*
 * Constraint block that pins the radio button to its parent's top and start. It captures nothing,
 * so the single INSTANCE is shared, and ContentLambda passes it in every composition without
 * remembering it.
 */
package goalselection;


import composeui.ConstraintValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

public final class TopConstraintsBlock extends Lambda implements Function1 {
    public static final TopConstraintsBlock INSTANCE = new TopConstraintsBlock();

    public TopConstraintsBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object constrainScope) {
        invoke((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    /**
     * The top link uses 0, and the start link uses 12 from the parent's start edge.
     */
    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 12f, 0.0f);
    }
}
