/*
 * Holds the shared composable lambda for the retry button's content, created once per class load
 * and reused instead of being built on each composition.
 */
package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$BrisaZoErrorAndLoadingStateUIsKt {
    public static final ComposableSingletons$BrisaZoErrorAndLoadingStateUIsKt instance = new ComposableSingletons$BrisaZoErrorAndLoadingStateUIsKt();

    /**
     * Wraps RetryButtonContent.instance using the same key, -2119920569, that RetryButtonContent
     * passes to traceEventStart. The false argument is the tracked flag.
     */
    public static Function3<RowScope, Composer, Integer, Unit> retryButtonLambda
            = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-2119920569, false, RetryButtonContent.instance);

    /**
     * The field is static and not final, so this returns whatever it holds when called.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getRetryButtonLambda() {
        return retryButtonLambda;
    }

}
