/*
 * Constraint block that places an element just after a target: its start is linked to the target's
 * end, and its top and bottom to the parent's, all with zero values. ScreenLoadingUI uses it for
 * the divider after the details block and remembers it keyed on that reference.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartToTargetConstraint extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * Fixed at construction, so a different target needs a new instance.
     */
    public final ConstrainedLayoutReference target;

    public StartToTargetConstraint(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.target = constrainedLayoutReference;
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        constrainStartToTarget(constrainScope);
        return Unit.INSTANCE;
    }

    /**
     * The scope must be non-null, or the check below throws before any link is made.
     */
    public final void constrainStartToTarget(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), this.target.getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F);
    }
}
