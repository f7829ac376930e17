/*
 * Places the confetti animation. Its top links to the parent's top with a negative 48 dp value,
 * and its start and end link to the parent's start and end with 40 dp each. The equal values on
 * both horizontal links center it between matching insets.
 */
package payment.postgoal;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressIconConstraint extends Lambda implements Function1 {
    public static final AddressIconConstraint INSTANCE = new AddressIconConstraint();

    public AddressIconConstraint() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), LayoutValues.dp(-48), 0.0F);
        // Despite the local names, these hold the element's start anchor and the parent's start
        // anchor, so the link below joins start to start.
        VerticalAnchorable end = $this$constrainAs.getStart();
        ConstraintLayoutBaseScope.VerticalAnchor parentEnd = $this$constrainAs.getParent().getStart();
        // One 40 dp value serves both horizontal links, so changing it keeps the two insets equal.
        float margin = 40;
        ConstraintValues.linkTo(end, parentEnd, LayoutValues.dp(margin), 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), LayoutValues.dp(margin), 0.0F);
    }

    @Override
    public Object invoke(Object p1) {
        applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
