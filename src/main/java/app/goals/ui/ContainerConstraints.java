/*
 * Pins a ConstraintLayout child to its parent's start, top and end edges with zero margins,
 * leaving the bottom unconstrained so the content decides the height. PitchContainer passes the
 * shared INSTANCE for the header reference, and GoalCardConstraints then uses that reference as
 * the top anchor for the cards.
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
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class ContainerConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * One shared instance is enough because invoke reads nothing but its argument.
     */
    public static final ContainerConstraints INSTANCE = new ContainerConstraints();

    public ContainerConstraints() {
        super(1);
    }

    @Override
    public final Unit invoke(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f);
        return Unit.INSTANCE;
    }
}
