/*
 * Constraint lambda for the educator block beside the logo. It starts 12 dp after the logo's end,
 * matches the logo's top and bottom, and ends on the parent's end.
 */
package obredex.coursepage;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference logoReference;

    public final void invoke(ConstrainScope constrainAs) {
        ConstraintValues.linkTo(constrainAs.getStart(), logoReference.getEnd(), LayoutValues.dp(12), 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), logoReference.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getBottom(), logoReference.getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        // Fill-to-constraints width makes the block take exactly the span from 12 dp past the
        // logo's end to the parent's end, so its width is bounded by that span rather than by its
        // content.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    public TitleConstraints(ConstrainedLayoutReference logoReference) {
        super(1);
        this.logoReference = logoReference;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
