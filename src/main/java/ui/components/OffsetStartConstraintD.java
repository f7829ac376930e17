/*
 * Constraint block that SevenOverlapImages remembers and passes to constrainAs for its fifth
 * image, anchored to the fourth image's reference, with the full offset between their starts.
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

// Starts the given offset after the reference's start; top and bottom follow the reference.
public final class OffsetStartConstraintD extends Lambda implements Function1 {
    /**
     * Anchor reference, the fourth image's, set once.
     */
    public final ConstrainedLayoutReference $ref;
    /**
     * The imageOffset in dp; an offset larger than the image size, such as 50 with 40dp images,
     * leaves a 10dp gap instead of an overlap.
     */
    public final int $size;

    public OffsetStartConstraintD(ConstrainedLayoutReference constrainedLayoutReference, int i) {
        // Arity 1 for the ConstrainScope argument.
        super(1);
        this.$ref = constrainedLayoutReference;
        this.$size = i;
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainScope.getStart(), this.$ref.getStart(), LayoutValues.dp(this.$size), 0.0F);
        // Top and bottom follow the anchor with zero offsets.
        ConstraintValues.linkTo(constrainScope.getTop(), this.$ref.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainScope.getBottom(), this.$ref.getBottom(), 0.0F, 0.0F);
    }
}
