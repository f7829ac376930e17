package com.dornerio.tbapp.android.ui.common.valbeMexEMI;

import kotlin.Unit;

import lz0.a_2;

import mz0.s_2;

/**
 * Zero-argument callback used as the click action of the first EMI strip in the preview; it does
 * nothing.
 */
public final class PayInEMIsNoOpLambda extends s_2 implements a_2 {
    public static final PayInEMIsNoOpLambda INSTANCE = new PayInEMIsNoOpLambda();

    public PayInEMIsNoOpLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
    }
}
