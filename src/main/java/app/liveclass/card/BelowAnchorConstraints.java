/*
 * Supplies the constraint block for one element in a Compose ConstraintLayout. It ties the
 * element's horizontal sides to the stored anchor's end and the parent's end, and its top and
 * bottom to the parent. The schedule card creates one for the weekday row, anchored on the time
 * text.
 */
package app.liveclass.card;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BelowAnchorConstraints extends Lambda implements Function1 {
    /**
     * Reference whose end edge becomes the element's start-side link; it is fixed at construction,
     * so the card re-creates this object whenever that reference changes.
     */
    public final ConstrainedLayoutReference anchor;

    public BelowAnchorConstraints(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.anchor = constrainedLayoutReference;
    }

    /**
     * Receives the scope of the element being constrained. The first link spans from the anchor's
     * end to the parent's end with zero margins and 1.0f as its final argument; the other two
     * stretch the element vertically across the parent.
     */
    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs, this.anchor.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F, 0.0F, 0.0F, 1.0f);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F);
    }

    /**
     * Untyped Function1 entry point that ConstraintLayout calls; it casts to ConstrainScope and
     * returns Unit.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
