/*
 * Constraint block that links an element's start, top and bottom to the parent's with zero values,
 * leaving its end free. ScreenLoadingUI applies the shared INSTANCE to the details block, so no
 * per-pass instance or remember key is needed.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentEdgesConstraint extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    public static final ParentEdgesConstraint INSTANCE = new ParentEdgesConstraint();

    public ParentEdgesConstraint() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        constrainToParentEdges(constrainScope);
        return Unit.INSTANCE;
    }

    /**
     * The scope must be non-null; the check throws before any link is made.
     */
    public final void constrainToParentEdges(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F);
    }
}
