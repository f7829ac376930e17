/*
 * Pins an element to the bottom of its parent and stretches it from the parent's start to its end,
 * all with zero offsets; the shared INSTANCE is given to constrainAs for the add-delivery-details
 * button.
 */
package payment.postgoal;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddDeliveryConstraint extends Lambda implements Function1 {
    public static final AddDeliveryConstraint INSTANCE = new AddDeliveryConstraint();

    public AddDeliveryConstraint() {
        super(1);
    }

    /**
     * Each link passes 0 for both numeric arguments, so the element sits flush with the parent's
     * start, end and bottom. The top is left unlinked, so the button's height comes from its own
     * modifier and content.
     */
    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object p1) {
        // The runtime calls the generic Function1 form with the scope typed as Object; the cast
        // and the Unit return adapt that call to applyConstraints.
        applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }
}
