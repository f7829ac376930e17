/*
 * Constraint block that OverlapImages remembers and passes to constrainAs for its second image,
 * anchored to the first image's reference, so the two overlap by about half the image size.
 */
package ui.components;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Starts half of the size after the reference's start; top and bottom follow the reference.
public final class HalfOffsetStartConstraint extends Lambda implements Function1 {
    /**
     * Anchor reference: start, top and bottom are all linked to this reference's edges.
     */
    public final ConstrainedLayoutReference $ref;
    /**
     * Image size in dp, halved with integer division, so 48 and 49 both give a 24dp start offset.
     */
    public final int $size;

    public HalfOffsetStartConstraint(ConstrainedLayoutReference constrainedLayoutReference, int i) {
        // Arity 1 for the single ConstrainScope argument.
        super(1);
        this.$ref = constrainedLayoutReference;
        this.$size = i;
    }

    @Override
    public Object invoke(Object o) {
        // The cast fails if the argument is not a ConstrainScope.
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainScope.getStart(), this.$ref.getStart(), LayoutValues.dp(this.$size / 2), 0.0F);
        ConstraintValues.linkTo(constrainScope.getTop(), this.$ref.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainScope.getBottom(), this.$ref.getBottom(), 0.0F, 0.0F);
    }
}
