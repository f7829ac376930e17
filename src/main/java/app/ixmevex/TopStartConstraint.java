/*
 * Pins the faded ticket image in ContentLayout to the top-end corner of its parent, with -16 dp as
 * the margin on both the top and the end link. The block holds no state, so one static instance is
 * shared.
 */
package app.ixmevex;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopStartConstraint extends Lambda implements Function1 {
    public final static TopStartConstraint instance = new TopStartConstraint();
    public TopStartConstraint() {
        super(1);
    }

    public final void constrainTopStart(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // One negative value serves both links. 16 dp equals the padding IxmeVexProPitchCard puts
        // around the card content, so the image is pushed outward by that amount.
        float padding = LayoutValues.dp(-16);

        ConstraintValues.linkTo(
            constrainAs.getTop(),
            constrainAs.getParent().getTop(),
            padding,
            0.0F
        );

        ConstraintValues.linkTo(
            constrainAs.getEnd(),
            constrainAs.getParent().getEnd(),
            padding,
            0.0F
        );
    }

    @Override
    public Object invoke(Object _this_) {
        this.constrainTopStart(
            (ConstrainScope) _this_
        );
        return Unit.INSTANCE;
    }
}
