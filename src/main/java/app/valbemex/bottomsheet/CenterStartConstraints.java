package app.valbemex.bottomsheet;

import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import composeui.ConstraintValues;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Puts the title row 16 units in from the top and from both sides; no anchors are used.
 */
public final class CenterStartConstraints extends s_2 implements l_2 {
    public static final CenterStartConstraints INSTANCE = new CenterStartConstraints();

    public CenterStartConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void constrain(ConstrainScope constrainAsScope) {
        r_2.j(constrainAsScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAsScope.getTop(), constrainAsScope.getParent().getTop(), LayoutValues.dp(16), 0.0f);
        ConstraintValues.linkTo(constrainAsScope.getStart(), constrainAsScope.getParent().getStart(), LayoutValues.dp(16), 0.0f);
        ConstraintValues.linkTo(constrainAsScope.getEnd(), constrainAsScope.getParent().getEnd(), LayoutValues.dp(16), 0.0f);
    }
}
