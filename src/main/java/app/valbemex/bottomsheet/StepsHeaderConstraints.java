/*
 * Constraint block for the steps column that places its top dp(24) below the anchor's bottom,
 * links start and end to the parent with dp(16) and fills its width between them; the sheet
 * anchors it on the EMI list, so the steps follow the list.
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

public final class StepsHeaderConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference anchor;

    public StepsHeaderConstraints(ConstrainedLayoutReference anchor) {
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
        // dp(24) here, against dp(16) under the title row, leaves a wider gap between the list and
        // the steps than between the title and the list.
        ConstraintValues.linkTo(constrainAsScope.getTop(), this.anchor.getBottom(), LayoutValues.dp(24), 0.0f);
        ConstraintValues.linkTo(constrainAsScope.getStart(), constrainAsScope.getParent().getStart(), LayoutValues.dp(16), 0.0f);
        ConstraintValues.linkTo(constrainAsScope.getEnd(), constrainAsScope.getParent().getEnd(), LayoutValues.dp(16), 0.0f);
        constrainAsScope.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
