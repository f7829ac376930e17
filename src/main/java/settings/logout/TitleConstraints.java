package settings.logout;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import lz0.l_2;

import composeui.LayoutValues;

import mz0.r_2;
import mz0.s_2;

/**
 * Constraint lambda for the top bar: centred horizontally in the parent and placed 8dp below the
 * parent's top. The class is a shared singleton because it holds no state.
 */
public final class TitleConstraints extends s_2 implements l_2 {

    public static final TitleConstraints INSTANCE = new TitleConstraints();

    public TitleConstraints() {
        super(1);
    }

    /**
     * Horizontal links take no margin or gone-margin; only the top link carries the 8dp margin.
     */
    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");

        // both sides to the parent
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);

        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);

        // 8dp from the parent's top
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), LayoutValues.dp(8), 0.0F);
    }

    @Override
    public Object invoke(Object p1) {
        ConstrainScope constrainScope = (ConstrainScope) p1;
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
