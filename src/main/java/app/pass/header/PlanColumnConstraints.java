package app.pass.header;

import composeui.LayoutValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import mz0.r_2;
import mz0.s_2;

/**
 * Places a plan column below the anchor, spanning the reference's start to end and reaching the
 * parent's bottom.
 */
public final class PlanColumnConstraints extends s_2 implements Function1 {
    public final ConstraintLayoutBaseScope.c_2 $anchor;
    public final ConstrainedLayoutReference $reference;

    public PlanColumnConstraints(ConstraintLayoutBaseScope.c_2 $anchor, ConstrainedLayoutReference $reference) {
        super(1);
        this.$anchor = $anchor;
        this.$reference = $reference;
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        // Passing 6 with zeros takes the default margins of the link call.
        VerticalAnchorable.a_2.a($this$constrainAs.getStart(), $anchor, 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.a_2.a($this$constrainAs.getTop(), $reference.e(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.a_2.a($this$constrainAs.getBottom(), $reference.a(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.a_2.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // Width and height both use the same dimension rule, so the column is sized by its
        // constraints on both axes.
        Dimension.b_2 dimensions = Dimension.a_5;
        $this$constrainAs.setWidth(dimensions.a());
        $this$constrainAs.setHeight(dimensions.a());
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
