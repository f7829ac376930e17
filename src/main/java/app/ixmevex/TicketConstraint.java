package app.ixmevex;

import composeui.LayoutValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import mz0.r_2;
import mz0.s_2;

public final class TicketConstraint extends s_2 implements Function1 {
    public final ConstrainedLayoutReference reference;

    public TicketConstraint(ConstrainedLayoutReference reference) {
        super(1);
        this.reference = reference;
    }

    /**
     * Places the element below the reference, with its start and end matching the reference's, and
     * its end side also on the parent's start anchor as written; all margins are zero.
     */
    public final void constrainTicket(ConstrainScope constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");

        float f = 0;

        VerticalAnchorable.a_2.a(
            constrainAs.getStart(),
            this.reference.b(),
            f,
            f,
            6,
            null
        );

        VerticalAnchorable.a_2.a(
            constrainAs.getEnd(),
            constrainAs.getParent().getEnd(),
            f,
            f,
            6,
            null
        );

        HorizontalAnchorable.a_2.a(
            constrainAs.getTop(),
            this.reference.e(),
            f,
            f,
            6,
            null
        );

        HorizontalAnchorable.a_2.a(
            constrainAs.getBottom(),
            this.reference.a(),
            f,
            f,
            6,
            null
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
