package app.valbemex.bottomsheet;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import composeui.ConstraintValues;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Places the step-number column at the top-left of the layout, runs it down to the title's bottom,
 * and wraps its width.
 */
public final class StepNumberConstraints extends s_2 implements l_2 {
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
        r_2.j(constrainAsScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAsScope.getTop(), constrainAsScope.getParent().getTop(), 0.0f, 0.0f);
        // Its bottom follows the title's bottom, so the connector spans the full height of the
        // title and body.
        ConstraintValues.linkTo(constrainAsScope.getBottom(), this.anchor.getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAsScope.getStart(), constrainAsScope.getParent().getStart(), 0.0f, 0.0f);
        constrainAsScope.setHeight(Dimension.Companion.getFillToConstraints());
    }
}
