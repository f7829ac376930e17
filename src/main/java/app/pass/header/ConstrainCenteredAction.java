/*
 * Passes each of a constrained composable's four edges, paired with its parent's matching edge, to
 * ConstraintValues.linkTo, then sets both width and height to fill to constraints;
 * PlanLayoutContent uses it as the constraint block for the bordered box.
 */
package app.pass.header;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

public final class ConstrainCenteredAction extends Lambda implements Function1 {
    /**
     * Captures no state, so one shared instance serves every call site.
     */
    public static final ConstrainCenteredAction INSTANCE = new ConstrainCenteredAction();

    /**
     * checkNotNullParameter throws on a null scope before any link is made.
     */
    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
        // Width and height set after the links; both use the same Dimension dimension.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
        $this$constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
    }

    public ConstrainCenteredAction() {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic Function1 entry casts its argument to ConstrainScope, so any other type
        // fails with ClassCastException, and it returns Unit as a Unit-typed Kotlin function must.
        applyConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

}
