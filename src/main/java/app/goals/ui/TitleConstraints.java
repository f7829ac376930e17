/*
 * Puts a child at the parent's top-start, 24 dp down and 16 dp in, with its end linked to a
 * reference's start and its width stretched to fill that gap. PitchHeader applies it to the title
 * with the illustration reference, so a long title wraps before reaching the image instead of
 * overlapping it.
 */
package app.goals.ui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class TitleConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * This reference sets where the child's width ends, and PitchHeader keys the remembered
     * instance on it, so a new reference means a new lambda.
     */
    public final ConstrainedLayoutReference reference;

    public TitleConstraints(ConstrainedLayoutReference reference) {
        super(1);
        this.reference = reference;
    }

    @Override
    public final Unit invoke(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart(), LayoutValues.dp(16), 0.0f);
        ConstraintValues.linkTo(constrainScope.getTop(), constrainScope.getParent().getTop(), LayoutValues.dp(24), 0.0f);
        ConstraintValues.linkTo(constrainScope.getEnd(), this.reference.getStart(), 0.0f, 0.0f);
        constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
        return Unit.INSTANCE;
    }
}
