/*
 * Constraint block for a composable, which places its top directly under the bottom of the
 * reference given at construction and stretches its start and end to the parent's edges, all with
 * zero margins. DetailedQuataTecSection uses it to put the card column below the title.
 */
package app.goals.ui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class CardConstraintBlock extends Lambda implements Function1 {

    public final ConstrainedLayoutReference card;

    public CardConstraintBlock(ConstrainedLayoutReference reference) {
        super(1);
        this.card = reference;
    }

    /**
     * All three links use 0.0f for both margin values, so the element sits flush against the
     * referenced edges. No bottom link is set, so the element's height follows its content.
     */
    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), this.card.getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
    }

    /**
     * Generic entry point; it casts the argument to ConstrainScope, which throws for any other
     * type, and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
