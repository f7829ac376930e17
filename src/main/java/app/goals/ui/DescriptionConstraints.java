/*
 * Places a child below one reference and beside another. Its start sits 16 dp in from the parent's
 * start, its top sits 8 dp under previousRef's bottom, and its end meets anchorRef's start, with
 * the width filling that span. PitchHeader builds it with the title reference as previousRef and
 * the illustration reference as anchorRef, and remembers it until either reference changes.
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

public final class DescriptionConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public final ConstrainedLayoutReference anchorRef;
    public final ConstrainedLayoutReference previousRef;

    public DescriptionConstraints(ConstrainedLayoutReference previousRef, ConstrainedLayoutReference anchorRef) {
        super(1);
        this.previousRef = previousRef;
        this.anchorRef = anchorRef;
    }

    @Override
    public final Unit invoke(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart(), LayoutValues.dp(16), 0.0f);
        ConstraintValues.linkTo(constrainScope.getTop(), this.previousRef.getBottom(), LayoutValues.dp(8), 0.0f);
        ConstraintValues.linkTo(constrainScope.getEnd(), this.anchorRef.getStart(), 0.0f, 0.0f);
        // Fill-to-constraints makes the width follow the start and end links, so the text stops at
        // anchorRef's start instead of taking its own measured width.
        constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
        return Unit.INSTANCE;
    }
}
