package payment.postgoal;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

public final class AddressIconConstraint extends s_2 implements l_2 {
    public static final AddressIconConstraint INSTANCE = new AddressIconConstraint();

    public AddressIconConstraint() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        // Raises the confetti 48 above the parent's top so it overlaps the top edge.
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), LayoutValues.dp(-48), 0.0F);
        VerticalAnchorable end = $this$constrainAs.getStart();
        ConstraintLayoutBaseScope.VerticalAnchor parentEnd = $this$constrainAs.getParent().getStart();
        float margin = 40;
        // Insets the confetti 40 from both the parent's end and start.
        ConstraintValues.linkTo(end, parentEnd, LayoutValues.dp(margin), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), LayoutValues.dp(margin), 0.0F);
    }

    @Override
    public Object invoke(Object p1) {
        applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
