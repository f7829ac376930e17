/*
 * Supplies the no-argument click handler that the preview's failed-payment card receives as its
 * button action.
 */
package com.dornerio.tbapp.base.ui.valbeMexEMI.composables;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class PayEmiNowAction extends Lambda<Unit> implements Function0<Unit> {

    public static final PayEmiNowAction INSTANCE = new PayEmiNowAction();

    public PayEmiNowAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        // Returns Unit after the empty action so that callers going through Function0 get a value.
        invokeAction();
        return Unit.INSTANCE;
    }

    // The preview's "Pay EMI Now" button does nothing.
    public final void invokeAction() {
    }
}
