/*
 * Constraint block for a step's number column that links its top to the parent top, its bottom to
 * the anchor's bottom and its start to the parent start, all with no offset, and fills its height
 * between top and bottom.
 */
package app.valbemex.bottomsheet;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StepNumberConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference anchor;

    public StepNumberConstraints(ConstrainedLayoutReference anchor) {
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
        ConstraintValues.linkTo(constrainAsScope.getBottom(), this.anchor.getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAsScope.getStart(), constrainAsScope.getParent().getStart(), 0.0f, 0.0f);
        // The filled height gives the column a bounded height that reaches the title column's
        // bottom; the weighted dotted line in EMIEnableStepsView needs this bound to stretch into.
        constrainAsScope.setHeight(Dimension.Companion.getFillToConstraints());
    }
}
