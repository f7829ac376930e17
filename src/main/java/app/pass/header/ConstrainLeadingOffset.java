package app.pass.header;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import mz0.r_2;
import mz0.s_2;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

/**
 * Same placement as ConstrainStartGap: overlaps the anchor by 9 and sits 10 from the parent's
 * start.
 */
public final class ConstrainLeadingOffset extends s_2 implements Function1 {
    public final ConstraintLayoutBaseScope.VerticalAnchor $anchor;

    public ConstrainLeadingOffset(ConstraintLayoutBaseScope.VerticalAnchor $anchor) {
        super(1);
        this.$anchor = $anchor;
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $anchor, LayoutValues.dp(-9), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), LayoutValues.dp(10), 0.0F);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
