package app.brilalin.ui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import mz0.r_2;
import mz0.s_2;

/**
 * Pins an element to the parent's start, top and bottom, centring it vertically; shared as a
 * singleton because it captures nothing.
 */
public final class StartEndConstraint extends s_2 implements Function1 {
    public static final StartEndConstraint INSTANCE = new StartEndConstraint();

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
    }

    public StartEndConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        applyConstraints((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
