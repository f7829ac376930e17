package com.dornerio.tbapp.base_select_module.guestSpeaker;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Places the details at the parent's top, from the guide reference's end edge to the parent's end,
 * reaching down to the bottom.
 */
public final class GuideConstraints extends s_2 implements l_2 {
    public final g_2 $guide;

    public GuideConstraints(g_2 constrainedLayoutReference) {
        super(1);
        this.$guide = constrainedLayoutReference;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((f_2) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, null);
        // Starts at the guide reference's end edge, so the details never overlap that element.
        g0_2.a_2.a($this$constrainAs.g(), this.$guide.b(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, null);
    }
}
