/*
 * Constraint block for one ConstraintLayout child that stretches it over the parent's full height,
 * from the parent's start edge to the anchor's start edge. Setting the width to
 * fill-to-constraints makes the child exactly as wide as the gap between parent start and anchor,
 * so it narrows when the anchor widens.
 */
package quatatec.composables;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PitchTopConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference anchor;

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), anchor.getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
        // Without fillToConstraints the child would keep its own measured width between the two
        // horizontal links instead of taking exactly the space up to the anchor.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    public PitchTopConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    /**
     * Function1 entry point; the cast assumes the argument is a ConstrainScope and throws
     * ClassCastException otherwise.
     */
    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
