package com.dornerio.tbapp.android.ui.common.valbeMexEMI;

import kotlin.Unit;

import lz0.a_2;

import mz0.s_2;

/**
 * Zero-argument callback used as the click action of the second, empty EMI strip in the preview;
 * it does nothing.
 */
public final class PayInEMIsNoOpLambdaTwo extends s_2 implements a_2 {
    public static final PayInEMIsNoOpLambdaTwo INSTANCE = new PayInEMIsNoOpLambdaTwo();

    public PayInEMIsNoOpLambdaTwo() {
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
