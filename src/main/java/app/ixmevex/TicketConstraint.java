/*
 * Places the element it is applied to, the button in ContentLayout, beside the reference it was
 * built with, the annotated text. The button's start links to the text's end and its end to the
 * parent's end. Its top and bottom link to the text's top and bottom. All margins are zero.
 * ContentLayout remembers one instance per reference.
 */
package app.ixmevex;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TicketConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference reference;

    public TicketConstraint(ConstrainedLayoutReference reference) {
        super(1);
        this.reference = reference;
    }

    /**
     * Linking both opposite edges on each axis bounds the button to the area right of the text and
     * within the text's height. With the text at 70% of the width, that area is the remaining 30%.
     */
    public final void constrainTicket(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");

        float f = 0;

        ConstraintValues.linkTo(
            constrainAs.getStart(),
            this.reference.getEnd(),
            f,
            f
        );

        ConstraintValues.linkTo(
            constrainAs.getEnd(),
            constrainAs.getParent().getEnd(),
            f,
            f
        );

        ConstraintValues.linkTo(
            constrainAs.getTop(),
            this.reference.getTop(),
            f,
            f
        );

        ConstraintValues.linkTo(
            constrainAs.getBottom(),
            this.reference.getBottom(),
            f,
            f
        );
    }

    @Override
    public Object invoke(Object _this_) {
        this.constrainTicket(
            (ConstrainScope) _this_
        );
        return Unit.INSTANCE;
    }
}
