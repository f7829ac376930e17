package app.testseries.pitch;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import mz0.r_2;
import mz0.s_2;

// Pins the constrained element to the parent's start and top edges
public final class ParentEdgesConstraints extends s_2 implements Function1 {
    /**
     * Shared stateless instance, so callers can pass it without allocating a new one.
     */
    public static final ParentEdgesConstraints INSTANCE = new ParentEdgesConstraints();

    public ParentEdgesConstraints() {
        super(1);
    }

    /**
     * Both links use zero margins, so the element sits flush against the parent corner. Applies to
     * the receiver of constrainAs, which must be non-null.
     */
    public final void applyParentEdges(ConstrainScope constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object obj) {
        applyParentEdges((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
