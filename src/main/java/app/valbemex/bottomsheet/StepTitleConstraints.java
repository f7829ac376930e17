/*
 * Constraint block for a step's title column that links its top to the parent top, its start
 * dp(16) after the anchor's end and its end to the parent end, and fills its width between start
 * and end.
 */
package app.valbemex.bottomsheet;

import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StepTitleConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference anchor;

    public StepTitleConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void constrain(ConstrainScope constrainAsScope) {
        Intrinsics.checkNotNullParameter(constrainAsScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAsScope.getTop(), constrainAsScope.getParent().getTop(), 0.0f, 0.0f);
        // Linking start to the number column's end, while that column's bottom follows this one,
        // ties the pair horizontally one way and vertically the other, so neither axis forms a
        // cycle.
        ConstraintValues.linkTo(constrainAsScope.getStart(), this.anchor.getEnd(), LayoutValues.dp(16), 0.0f);
        ConstraintValues.linkTo(constrainAsScope.getEnd(), constrainAsScope.getParent().getEnd(), 0.0f, 0.0f);
        constrainAsScope.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
