/*
 * Passes all four edges of a constrained composable, each paired with the parent's matching edge,
 * to ConstraintValues.linkTo, and sets no width or height.
 */
package app.pass.header;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

public final class ConstrainToParentAction extends Lambda implements Function1 {
    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final ConstrainToParentAction INSTANCE = new ConstrainToParentAction();

    /**
     * No Dimension is assigned here, so the scope's default width and height stay in effect.
     */
    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
    }

    public ConstrainToParentAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to ConstrainScope and returns Unit so the object can be used wherever a Function1
        // is expected.
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

}
