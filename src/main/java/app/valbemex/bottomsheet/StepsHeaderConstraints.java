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
 * The steps column begins 24 units below the EMI list anchor, with 16-unit side insets, and fills
 * the width between them.
 */
public final class StepsHeaderConstraints extends s_2 implements l_2 {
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
        r_2.j(constrainAsScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAsScope.getTop(), this.anchor.getBottom(), LayoutValues.dp(24), 0.0f);
        ConstraintValues.linkTo(constrainAsScope.getStart(), constrainAsScope.getParent().getStart(), LayoutValues.dp(16), 0.0f);
        ConstraintValues.linkTo(constrainAsScope.getEnd(), constrainAsScope.getParent().getEnd(), LayoutValues.dp(16), 0.0f);
        constrainAsScope.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
