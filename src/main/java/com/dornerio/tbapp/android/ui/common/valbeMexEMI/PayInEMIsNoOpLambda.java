/*
 * Supplies a shared, stateless callback with no arguments. Its invoke runs an empty execute and
 * returns Unit; the EMI preview gives it to the first strip.
 */
package com.dornerio.tbapp.android.ui.common.valbeMexEMI;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PayInEMIsNoOpLambda extends Lambda implements Function0 {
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
