/*
 * Positions the primary button inside the card's ConstraintLayout, 24 dp below the subtitle
 * reference and 16 dp in from both parent edges. Its width stretches between those edges, so with
 * a 360 dp parent the button is 328 dp wide.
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

public final class PrimaryButtonConstraints extends Lambda implements Function1 {
    /**
     * Reference whose bottom edge the button's top is linked to. The layout keys the remembered
     * instance on this reference.
     */
    public final ConstrainedLayoutReference subtitle;

    public PrimaryButtonConstraints(ConstrainedLayoutReference subtitle) {
        super(1);
        this.subtitle = subtitle;
    }

    /**
     * Untyped Function1 entry point used by constrainAs. It casts the argument to ConstrainScope
     * and delegates.
     */
    @Override
    public Object invoke(Object constrainScope) {
        constrainPrimaryButton((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    /**
     * A null receiver is rejected before any link is made. The three links plus
     * fill-to-constraints fix the vertical position and the width, and leave the height to the
     * button itself.
     */
    public final void constrainPrimaryButton(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getTop(), this.subtitle.getBottom(), LayoutValues.dp(24), 0.0F);
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), LayoutValues.dp(16), 0.0F);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
