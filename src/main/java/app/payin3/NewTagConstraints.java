/*
 * Builds the ConstraintLayout constraints for the ribbon against the card reference captured at
 * construction. The card composable remembers one instance per card reference and passes it to
 * constrainAs, and the runtime calls invoke with the scope.
 */
package app.payin3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

// Places the tag relative to the card reference, with a 20dp top margin.
public final class NewTagConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference cardRef;

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Start and end are both linked to the card's end edge, so the ribbon is placed on that
        // edge rather than stretched across the card.
        composeui.ConstraintValues.linkTo(constrainAs.getStart(), cardRef.getEnd(), 0.0F, 0.0F);
        composeui.ConstraintValues.linkTo(constrainAs.getEnd(), cardRef.getEnd(), 0.0F, 0.0F);
        // The third argument is the margin from the card's top edge, and the fourth is the margin
        // used when the anchor is gone.
        composeui.ConstraintValues.linkTo(constrainAs.getTop(), cardRef.getTop(), 20.0F, 0.0F);
    }

    public NewTagConstraints(ConstrainedLayoutReference cardRef) {
        super(1);
        this.cardRef = cardRef;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
