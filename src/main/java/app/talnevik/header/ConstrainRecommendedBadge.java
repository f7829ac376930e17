package app.talnevik.header;

import kotlin.Unit;

import g3.h_2;

import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Places the ribbon so its bottom meets the card's top edge and it sits 16dp in from the card's
 * end.
 */
public final class ConstrainRecommendedBadge extends s_2 implements l_2 {
    public final l3.g_2 cardRef;

    public ConstrainRecommendedBadge(l3.g_2 cardRef) {
        super(1);
        this.cardRef = cardRef;
    }

    public final void constrain(l3.f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        w_2.a_2.a($this$constrainAs.i(), cardRef.e(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.c(), cardRef.e(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.d(), cardRef.b(), h_2.l(16), 0.0F, 4, null);
    }

    @Override
    public Object invoke(Object scope) {
        constrain((l3.f_2) scope);
        return Unit.INSTANCE;
    }
}
