/*
 * Holds the preview content as one composable lambda, created when the class loads, that wraps
 * AlertCardContent.INSTANCE under the same key AlertCardContent reports when tracing.
 */
package com.dornerio.tbapp.base.ui.valbeMexEMI.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSingletons$EMIPaymentDueAlertCardUIKt {
    public static final ComposableSingletons$EMIPaymentDueAlertCardUIKt INSTANCE = new ComposableSingletons$EMIPaymentDueAlertCardUIKt();

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1789196111, false, AlertCardContent.INSTANCE);
}
