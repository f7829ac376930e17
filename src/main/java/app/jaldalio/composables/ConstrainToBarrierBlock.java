/*
 * Supplies the constraint block that places the payment badge relative to another layout
 * reference. Compose calls invoke with the child's ConstrainScope, which forwards to
 * applyConstraints. There, both the top and the bottom are linked to the anchor's top edge, and
 * the end is linked to the anchor's end with 16 as its first value.
 */
package app.jaldalio.composables;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

public final class ConstrainToBarrierBlock extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * Reference to the element this block follows; only its top and end edges are read.
     */
    public final ConstrainedLayoutReference anchorRef;

    public ConstrainToBarrierBlock(ConstrainedLayoutReference anchorRef) {
        // Arity 1 matches the single ConstrainScope argument of invoke.
        super(1);
        this.anchorRef = anchorRef;
    }

    // Centers the element on the anchor's top edge, 16dp in from its end.
    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), this.anchorRef.getTop(), 0f, 0f);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), this.anchorRef.getTop(), 0f, 0f);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), this.anchorRef.getEnd(), 16f, 0f);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
