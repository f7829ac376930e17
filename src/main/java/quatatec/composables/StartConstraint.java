/*
 * Constraint block for an element placed beside an anchor: it links the element's top and bottom
 * to the anchor's top and bottom and its end to the parent's end, all with zero margins.
 */
package quatatec.composables;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartConstraint extends Lambda implements Function1 {
    /**
     * Reference whose top and bottom edges the constrained element follows; only its vertical
     * edges are read.
     */
    public final ConstrainedLayoutReference anchor;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), anchor.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), anchor.getBottom(), 0.0F, 0.0F);
    }

    public StartConstraint(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
