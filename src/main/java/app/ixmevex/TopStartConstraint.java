package app.ixmevex;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import mz0.r_2;
import mz0.s_2;

public final class TopStartConstraint extends s_2 implements Function1 {
    public final static TopStartConstraint instance = new TopStartConstraint();
    public TopStartConstraint() {
        super(1);
    }

    /**
     * Pins the element 16 dp past the parent's top and start, so that it overhangs the corner.
     */
    public final void constrainTopStart(ConstrainScope constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        float padding = LayoutValues.dp(-16);

        ConstraintValues.linkTo(
            constrainAs.getTop(),
            constrainAs.getParent().getTop(),
            padding,
            0.0F
        );

        ConstraintValues.linkTo(
            constrainAs.getEnd(),
            constrainAs.getParent().getEnd(),
            padding,
            0.0F
        );
    }

    @Override
    public Object invoke(Object _this_) {
        this.constrainTopStart(
            (ConstrainScope) _this_
        );
        return Unit.INSTANCE;
    }
}
