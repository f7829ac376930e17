/*
 * Supplies a separate singleton of the same empty callback with no arguments. The EMI preview
 * hands it to the second, empty strip, and invoking it changes nothing.
 */
package com.dornerio.tbapp.android.ui.common.valbeMexEMI;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PayInEMIsNoOpLambdaTwo extends Lambda implements Function0 {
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
