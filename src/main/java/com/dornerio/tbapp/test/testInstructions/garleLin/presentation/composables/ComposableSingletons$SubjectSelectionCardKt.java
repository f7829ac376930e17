/*
 * Holds the card's checkmark body as one shared static composable lambda. It is built once by
 * composableLambdaInstance under key 33546639, the same key SubjectSelectionCheckmarkLambda passes
 * to traceEventStart, and marked untracked.
 */
package com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$SubjectSelectionCardKt {

    public static final ComposableSingletons$SubjectSelectionCardKt INSTANCE = new ComposableSingletons$SubjectSelectionCardKt();

    public static Function3<String, Composer, Integer, Unit> lambda1 = (Function3<String, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(33546639, false, SubjectSelectionCheckmarkLambda.INSTANCE);

    public final Function3<String, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
