/*
 * Exposes one shared composable lambda wrapping PaymentRetryBottomSheetContent.INSTANCE. It is
 * built once when the class loads, under key -752682274, which matches the key that content
 * traces.
 */
package com.dornerio.tbapp.calnotor.retryPassNTalneVikBottomSheet;

import composeui.LayoutValues;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PassNTalneVikPaymentRetryBottomSheetKt {
    public static final ComposableSingletons$PassNTalneVikPaymentRetryBottomSheetKt INSTANCE = new ComposableSingletons$PassNTalneVikPaymentRetryBottomSheetKt();

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-752682274, false, PaymentRetryBottomSheetContent.INSTANCE);

    /**
     * Returns whatever lambda1 holds at call time, so a later reassignment of the field is what
     * callers receive.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$app_productionRelease() {
        return lambda1;
    }
}
