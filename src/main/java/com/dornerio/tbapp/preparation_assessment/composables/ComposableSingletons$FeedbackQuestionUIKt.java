/*
 * Holds one composable wrapper around the comment hint text, built once at class load under the
 * same key its body passes to traceEventStart, and returns it from getLambda1; unlike the other
 * holders, this wrapper takes only the composer and change flags.
 */
package com.dornerio.tbapp.preparation_assessment.composables;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$FeedbackQuestionUIKt {
    public static final ComposableSingletons$FeedbackQuestionUIKt INSTANCE = new ComposableSingletons$FeedbackQuestionUIKt();

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-585487175, false,
            FeedbackQuestionLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
