/*
 * Constrains a child to sit directly under a given reference and span the parent from start to
 * end, with zero margins on all three links. PitchContainer remembers an instance keyed on the
 * header reference and applies it to the cards column; the bottom padding comes from a separate
 * padding modifier, not from here.
 */
package app.goals.ui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class GoalCardConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * Reference whose bottom edge becomes this child's top, captured once at construction.
     */
    public final ConstrainedLayoutReference reference;

    public GoalCardConstraints(ConstrainedLayoutReference reference) {
        super(1);
        this.reference = reference;
    }

    @Override
    public final Unit invoke(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainScope.getTop(), this.reference.getBottom(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f);
        return Unit.INSTANCE;
    }
}
