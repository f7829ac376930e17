/*
 * Provides the one-argument string callback that the EMI preview passes to payInEmisComponentUi.
 * The generic invoke casts its argument to String, delegates to the typed invoke, and returns
 * Unit.
 */
package com.dornerio.tbapp.android.ui.common.valbeMexEMI;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayInEMIsStringLambda extends Lambda implements Function1 {
    public static final PayInEMIsStringLambda INSTANCE = new PayInEMIsStringLambda();

    public PayInEMIsStringLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not a String fails the cast. A null passes the cast and is then
        // rejected by the null check.
        invoke((String) value);
        return Unit.INSTANCE;
    }

    /**
     * Only passes the text to Intrinsics.checkNotNullParameter under the name "it", with no other effect.
     */
    public final void invoke(String headerText) {
        Intrinsics.checkNotNullParameter(headerText, "it");
    }
}
