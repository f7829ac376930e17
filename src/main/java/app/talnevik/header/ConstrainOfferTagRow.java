package app.talnevik.header;

import kotlin.Unit;

import g3.h_2;

import l3.g0_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Background strip: spans the parent horizontally, runs to the bottom, and its top starts 4dp
 * above the text column so it wraps behind the text.
 */
public final class ConstrainOfferTagRow extends s_2 implements l_2 {
    public final l3.g_2 textRef;

    public ConstrainOfferTagRow(l3.g_2 textRef) {
        super(1);
        this.textRef = textRef;
    }

    public final void constrain(l3.f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0F, 0.0F, 6, null);
        // The negative 4dp margin makes the background start above the text top.
        w_2.a_2.a($this$constrainAs.i(), textRef.e(), h_2.l(-4), 0.0F, 4, null);
        // The height fills the space between the anchors instead of wrapping content.
        $this$constrainAs.p(t_2.a_5.a());
    }

    @Override
    public Object invoke(Object scope) {
        constrain((l3.f_2) scope);
        return Unit.INSTANCE;
    }
}
