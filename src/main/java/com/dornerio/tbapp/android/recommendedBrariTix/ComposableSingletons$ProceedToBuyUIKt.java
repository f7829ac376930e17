/*
 * Holds one shared composable lambda that draws the proceed-to-buy list item, so list code can
 * reuse a single instance instead of building a new lambda each time it composes.
 */
package com.dornerio.tbapp.android.recommendedBrariTix;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class ComposableSingletons$ProceedToBuyUIKt {
    public static final ComposableSingletons$ProceedToBuyUIKt INSTANCE = new ComposableSingletons$ProceedToBuyUIKt();

    /**
     * Wraps ProceedToBuyItemContent.INSTANCE under key 1377716354, the same key its body passes to
     * traceEventStart, with the tracking flag set to false.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1377716354, false, ProceedToBuyItemContent.INSTANCE);
}
