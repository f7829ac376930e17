/*
 * Pins an element to the parent on all four edges with zero margins and leaves its width and
 * height as they are. Because it captures nothing, one shared instance can serve every caller.
 */
package app.pass.header;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConstrainToParent extends Lambda implements Function1 {
    /**
     * The class is stateless, so this single INSTANCE can be reused instead of allocating a new
     * lambda for each layout.
     */
    public static final ConstrainToParent INSTANCE = new ConstrainToParent();

    public ConstrainToParent() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
        // Each of the four calls sets a different edge, so their order does not change the result.
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
