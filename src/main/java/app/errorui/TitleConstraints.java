/*
 * Positions the title text 16 dp below the top-section reference and 16 dp in from both parent
 * edges. Fill-to-constraints makes its width the parent width minus 32 dp, for example 328 dp
 * inside 360 dp, and its centred text wraps within that width.
 */
package app.errorui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;


import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleConstraints extends Lambda implements Function1 {
    /**
     * The top section's reference, used as the vertical anchor and as the remember key for this
     * lambda.
     */
    public final ConstrainedLayoutReference topSection;

    public TitleConstraints(ConstrainedLayoutReference topSection) {
        super(1);
        this.topSection = topSection;
    }

    /**
     * Function1 entry point that casts the receiver and applies the constraints.
     */
    @Override
    public Object invoke(Object constrainScope) {
        constrainTitle((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    /**
     * A null scope is rejected first. The height is left to the text's own measurement because
     * only the width is set.
     */
    public final void constrainTitle(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), this.topSection.getBottom(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), LayoutValues.dp(16), 0.0F);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
