/*
 * Constraint block that pins an element's top and start to its parent's top and start with zero
 * margins. It captures nothing, so one shared INSTANCE serves every use, such as the course
 * percent label.
 */
package quatatec.composables;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentEdgesConstraint extends Lambda implements Function1 {
    public static final ParentEdgesConstraint INSTANCE = new ParentEdgesConstraint();

    public final void constrain(ConstrainScope $this$constrainAs) {
        // Rejects a null scope before any link is made.
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
    }

    public ParentEdgesConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
