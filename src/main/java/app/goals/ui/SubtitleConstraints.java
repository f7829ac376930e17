/*
 * Places a child below previousRef and to the start of anchorRef. Its start sits 16 dp in from the
 * parent's start, its top 8 dp under previousRef's bottom, and its end at anchorRef's start, with
 * the width stretched between them; the body matches DescriptionConstraints. PitchHeader passes
 * the description as previousRef and the illustration as anchorRef, so the subtitle stacks under
 * the description.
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

public final class SubtitleConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * The constructor takes previousRef first and anchorRef second, the reverse of the field
     * order, so the argument order at the call site decides which edge each reference drives.
     */
    public final ConstrainedLayoutReference anchorRef;
    public final ConstrainedLayoutReference previousRef;

    public SubtitleConstraints(ConstrainedLayoutReference previousRef, ConstrainedLayoutReference anchorRef) {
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
        constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
        return Unit.INSTANCE;
    }
}
