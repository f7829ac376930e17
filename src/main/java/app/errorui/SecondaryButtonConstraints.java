/*
 * Positions the secondary button 4 dp below the primary button reference and 16 dp in from both
 * parent edges. With fill-to-constraints its width is the parent width minus 32 dp, for example
 * 328 dp inside a 360 dp parent, which matches the primary button.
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

public final class SecondaryButtonConstraints extends Lambda implements Function1 {
    /**
     * The primary button's reference, used as the vertical anchor and as the remember key for this
     * lambda.
     */
    public final ConstrainedLayoutReference primaryButton;

    public SecondaryButtonConstraints(ConstrainedLayoutReference primaryButton) {
        super(1);
        this.primaryButton = primaryButton;
    }

    /**
     * Function1 entry point that casts the receiver and applies the constraints.
     */
    @Override
    public Object invoke(Object constrainScope) {
        constrainSecondaryButton((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    /**
     * A null scope is rejected before any link is made. The 4 dp gap keeps the secondary action
     * tight under the primary one.
     */
    public final void constrainSecondaryButton(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), this.primaryButton.getBottom(), LayoutValues.dp(4), 0.0F);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), LayoutValues.dp(16), 0.0F);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
