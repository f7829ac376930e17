package app.valbemex.bottomsheet;

import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Places the title column 16 units after the number column. It runs to the parent's end and fills
 * the width left between the two.
 */
public final class StepTitleConstraints extends s_2 implements l_2 {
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
        r_2.j(constrainAsScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAsScope.getTop(), constrainAsScope.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAsScope.getStart(), this.anchor.getEnd(), LayoutValues.dp(16), 0.0f);
        ConstraintValues.linkTo(constrainAsScope.getEnd(), constrainAsScope.getParent().getEnd(), 0.0f, 0.0f);
        constrainAsScope.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
