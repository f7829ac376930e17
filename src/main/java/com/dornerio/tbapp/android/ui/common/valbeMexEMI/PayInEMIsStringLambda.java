package com.dornerio.tbapp.android.ui.common.valbeMexEMI;

import kotlin.Unit;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Single-argument callback handed to the preview as the header-text handler; it ignores the text
 * it receives.
 */
public final class PayInEMIsStringLambda extends s_2 implements l_2 {
    public static final PayInEMIsStringLambda INSTANCE = new PayInEMIsStringLambda();

    public PayInEMIsStringLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        invoke((String) value);
        return Unit.INSTANCE;
    }

    /**
     * Only passes the text to r_2.j under the name "it", with no other effect.
     */
    public final void invoke(String headerText) {
        r_2.j(headerText, "it");
    }
}
