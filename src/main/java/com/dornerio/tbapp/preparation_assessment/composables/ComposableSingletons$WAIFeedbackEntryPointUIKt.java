/*
 * Holds a single composable wrapper, built once at class load, that renders the
 * share_your_feedback label inside a RowScope, and returns it from getLambda1; its key matches the
 * one WAIFeedbackShareButtonLambda passes to traceEventStart.
 */
package com.dornerio.tbapp.preparation_assessment.composables;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$WAIFeedbackEntryPointUIKt {
    public static final ComposableSingletons$WAIFeedbackEntryPointUIKt INSTANCE = new ComposableSingletons$WAIFeedbackEntryPointUIKt();

    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1527542604, false,
            WAIFeedbackShareButtonLambda.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
