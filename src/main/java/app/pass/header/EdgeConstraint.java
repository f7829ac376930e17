package app.pass.header;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Places a view centered horizontally on the anchor's top edge, raised 16dp above it.
 */
public final class EdgeConstraint extends s_2 implements l_2 {
    public final g_2 anchor;

    public final void applyConstraints(f_2 constrainAs) {
        r_2.j(constrainAs, "$this$constrainAs");
        // Linking both start and end to the anchor's top edge centers this view horizontally over
        // that line.
        w_2.a_2.a(constrainAs.i(), this.anchor.e(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a(constrainAs.c(), this.anchor.e(), 0.0F, 0.0F, 6, null);
        // The bottom is tied to the anchor's top with a 16dp margin, so the view sits above the
        // anchor rather than overlapping it.
        g0_2.a_2.a(constrainAs.g(), this.anchor.d(), h_2.l(16), 0.0F, 4, null);
    }

    public EdgeConstraint(g_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object constrainScope) {
        applyConstraints((f_2) constrainScope);
        return Unit.INSTANCE;
    }
}
