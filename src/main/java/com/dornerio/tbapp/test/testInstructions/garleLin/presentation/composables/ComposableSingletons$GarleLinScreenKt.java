/*
 * Keeps the two item bodies of the screen's lazy list, the title and the subtitle, as static
 * composable lambdas that every composition shares. Each field wraps a stateless body object with
 * composableLambdaInstance, using the same key that body passes to traceEventStart, and marks it
 * untracked.
 */
package com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$GarleLinScreenKt {

    public static final ComposableSingletons$GarleLinScreenKt INSTANCE = new ComposableSingletons$GarleLinScreenKt();

    /**
     * Key -1486252446 pairs with GarleLinTitleLambda; the next field pairs -1626407335 with
     * GarleLinSubtitleLambda.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1486252446, false, GarleLinTitleLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda2 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1626407335, false, GarleLinSubtitleLambda.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
