/*
 * Constraint block that places an element between two references. The element shares the first
 * anchor's top and bottom, starts at that anchor's end and ends at the second anchor's start, all
 * with zero margins. Its width is set to fill the constraints, so it stretches across the gap
 * whatever its own width, as the zero-width course progress bar does.
 */
package quatatec.composables;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoAnchorConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference anchor;
    public final ConstrainedLayoutReference endAnchor;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), anchor.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), anchor.getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), anchor.getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), endAnchor.getStart(), 0.0F, 0.0F);
        // Without this the element would keep its own measured width inside the gap instead of
        // spanning it.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    public TwoAnchorConstraint(ConstrainedLayoutReference anchor, ConstrainedLayoutReference endAnchor) {
        super(1);
        this.anchor = anchor;
        this.endAnchor = endAnchor;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
