/*
 * Supplies one shared constraint block that attaches an element's top and start edges to the
 * parent's top and start edges with zero margins; PreparationAssessmentPitchKt passes INSTANCE as
 * the card's constraints.
 */
package app.testseries.pitch;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Pins the constrained element to the parent's start and top edges
public final class ParentEdgesConstraints extends Lambda implements Function1 {
    /**
     * One shared, stateless instance; callers pass it straight to constrainAs instead of building
     * a new lambda.
     */
    public static final ParentEdgesConstraints INSTANCE = new ParentEdgesConstraints();

    public ParentEdgesConstraints() {
        // Arity 1 matches Function1: invoke takes the single ConstrainScope receiver.
        super(1);
    }

    public final void applyParentEdges(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object obj) {
        applyParentEdges((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
