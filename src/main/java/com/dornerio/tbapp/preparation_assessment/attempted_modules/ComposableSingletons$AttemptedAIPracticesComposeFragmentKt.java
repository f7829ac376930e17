/*
 * Holds one composable wrapper around the empty-state item body, created once when the class loads
 * and returned by getLambda1. The key given to composableLambdaInstance matches the trace key used
 * inside AttemptedAIPracticesLambda, and false is passed as the tracked flag.
 */
package com.dornerio.tbapp.preparation_assessment.attempted_modules;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$AttemptedAIPracticesComposeFragmentKt {
    public static final ComposableSingletons$AttemptedAIPracticesComposeFragmentKt INSTANCE = new ComposableSingletons$AttemptedAIPracticesComposeFragmentKt();
    /**
     * lambda1 is a public, non-final static, so getLambda1 returns whatever value was last
     * assigned to it.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1896132678, false,
            AttemptedAIPracticesLambda.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
