/*
 * Keeps three composable wrappers for the chapter analysis UI, each built once when the class
 * loads: the tinted edit icon, the sparkles icon and the continue button label. Each is created by
 * composableLambdaInstance with a key that matches the trace key inside the lambda it wraps. Each
 * getter returns the current value of its public static field.
 */
package com.dornerio.tbapp.preparation_assessment.composables;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ChapterAnalysisComposeUIKt {
    public static final ComposableSingletons$ChapterAnalysisComposeUIKt INSTANCE = new ComposableSingletons$ChapterAnalysisComposeUIKt();

    /**
     * lambda1 and lambda2 take a String slot, while lambda3 takes a RowScope, which lets it serve
     * as a button's content.
     */
    public static Function3<String, Composer, Integer, Unit> lambda1 = (Function3<String, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-248532667, false,
            ChapterAnalysisAttemptMoreIconLambda.INSTANCE);

    public static Function3<String, Composer, Integer, Unit> lambda2 = (Function3<String, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1610348347,
            false, ChapterAnalysisSparklesLambda.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda3 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(323553526, false,
            ChapterAnalysisContinueButtonLambda.INSTANCE);

    public final Function3<String, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<String, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }
}
