package app.ixmevex;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

public final class TicketConstraint extends s_2 implements l_2 {
    public final g_2 reference;

    public TicketConstraint(g_2 reference) {
        super(1);
        this.reference = reference;
    }

    /**
     * Places the element below the reference, with its start and end matching the reference's, and
     * its end side also on the parent's start anchor as written; all margins are zero.
     */
    public final void constrainTicket(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");

        float f = 0;

        g0_2.a_2.a(
            constrainAs.g(),
            this.reference.b(),
            f,
            f,
            6,
            null
        );

        g0_2.a_2.a(
            constrainAs.d(),
            constrainAs.f().b(),
            f,
            f,
            6,
            null
        );

        w_2.a_2.a(
            constrainAs.i(),
            this.reference.e(),
            f,
            f,
            6,
            null
        );

        w_2.a_2.a(
            constrainAs.c(),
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
            (f_2) _this_
        );
        return Unit.INSTANCE;
    }
}
