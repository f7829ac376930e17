/*
 * Constraint block for one ConstraintLayout child: called with that child's ConstrainScope, it
 * ties the child's top and bottom to the anchor's top and bottom and its end to the parent's end.
 * The child is therefore vertically aligned with the anchor and pushed to the trailing edge.
 */
package quatatec.composables;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PitchBottomConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference anchor;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), anchor.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), anchor.getBottom(), 0.0F, 0.0F);
    }

    public PitchBottomConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    /**
     * Entry point used when the block is passed as a plain Function1; the cast assumes the layout
     * always supplies a ConstrainScope, and any other argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
