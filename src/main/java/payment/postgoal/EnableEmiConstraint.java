package payment.postgoal;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Pins the EMI enable button to the parent's bottom, full width between start and end.
 */
public final class EnableEmiConstraint extends s_2 implements l_2 {
    public static final EnableEmiConstraint INSTANCE = new EnableEmiConstraint();

    public EnableEmiConstraint() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object p1) {
        applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
