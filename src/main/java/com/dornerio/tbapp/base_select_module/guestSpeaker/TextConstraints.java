package com.dornerio.tbapp.base_select_module.guestSpeaker;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Text column: anchored at the parent's top, spanning from the parent's start to its end. No
 * bottom constraint is set.
 */
public final class TextConstraints extends s_2 implements l_2 {
    public static final TextConstraints INSTANCE = new TextConstraints();

    public TextConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((f_2) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, null);
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0F, 0.0F, 6, null);
    }
}
