/*
 * Constraint block for the lessons column in ScreenLoadingUI. Its start is linked 16 away from
 * either the target's end or the parent's start, chosen by showDetails, and its top and bottom are
 * linked to the parent's. Both fields are fixed at construction, so a new instance is needed
 * whenever either one changes; ScreenLoadingUI keys its remembered copy on both values.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConditionalStartConstraint extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public final boolean showDetails;
    /**
     * Read only when showDetails is true; otherwise the reference is held but never linked to.
     */
    public final ConstrainedLayoutReference target;

    public ConditionalStartConstraint(boolean showDetails, ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.showDetails = showDetails;
        this.target = constrainedLayoutReference;
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        constrainConditionalStart(constrainScope);
        return Unit.INSTANCE;
    }

    /**
     * The scope must be non-null; the check below throws before any link is made.
     */
    public final void constrainConditionalStart(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Starts after the target when details are shown, otherwise at the parent's start.
        ConstraintValues.linkTo(constrainAs.getStart(), this.showDetails ? this.target.getEnd() : constrainAs.getParent().getStart(), LayoutValues.dp(16), 0.0F);
        // Top and bottom both go to the parent with zero values, so vertical placement does not
        // depend on showDetails.
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F);
    }
}
