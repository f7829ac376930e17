/*
 * Holds a single composable lambda, created once per class load, that wraps the rate-and-options
 * preview content.
 */
package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import androidx.compose.runtime.CompositionLocalMap;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;


import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$BrisaZoRateAndOptionsViewUIKt {
    public static final ComposableSingletons$BrisaZoRateAndOptionsViewUIKt instance = new ComposableSingletons$BrisaZoRateAndOptionsViewUIKt();

    /**
     * Uses key -65954, the same one RateAndOptionsPreviewContent passes to traceEventStart.
     */
    public static Function3<CompositionLocalMap, Composer, Integer, Unit> rateAndOptionsPreviewLambda
            = (Function3<CompositionLocalMap, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-65954, false, RateAndOptionsPreviewContent.instance);

}
