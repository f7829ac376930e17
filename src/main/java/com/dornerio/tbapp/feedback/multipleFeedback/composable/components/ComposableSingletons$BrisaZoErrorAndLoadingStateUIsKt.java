package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import f0.c1_2;

import g1.c_2;

import lz0.q_2;

public final class ComposableSingletons$BrisaZoErrorAndLoadingStateUIsKt {
    public static final ComposableSingletons$BrisaZoErrorAndLoadingStateUIsKt instance = new ComposableSingletons$BrisaZoErrorAndLoadingStateUIsKt();

    /**
     * The key -2119920569 matches the trace key in RetryButtonContent, and false marks the lambda
     * as not tracked.
     */
    public static q_2<c1_2, Composer, Integer, Unit> retryButtonLambda
            = (q_2<c1_2, Composer, Integer, Unit>) (q_2) c_2.c(-2119920569, false, RetryButtonContent.instance);

    public final q_2<c1_2, Composer, Integer, Unit> getRetryButtonLambda() {
        return retryButtonLambda;
    }

}
