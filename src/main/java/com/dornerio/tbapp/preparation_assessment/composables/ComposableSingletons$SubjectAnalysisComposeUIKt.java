/*
 * Keeps two composable wrappers for the subject analysis UI, and both take a String slot. lambda1
 * draws the untinted sparkles icon and lambda2 draws the tinted, padded edit icon. Each is built
 * once at class load by composableLambdaInstance, under the key its body uses for tracing.
 */
package com.dornerio.tbapp.preparation_assessment.composables;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$SubjectAnalysisComposeUIKt {
    public static final ComposableSingletons$SubjectAnalysisComposeUIKt INSTANCE = new ComposableSingletons$SubjectAnalysisComposeUIKt();

    /**
     * The getters return these public static fields directly, so callers see any value later
     * assigned to them.
     */
    public static Function3<String, Composer, Integer, Unit> lambda1 = (Function3<String, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-983859397, false,
            SubjectAnalysisSparklesLambda.INSTANCE);

    public static Function3<String, Composer, Integer, Unit> lambda2 = (Function3<String, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(843639642, false,
            SubjectAnalysisEditIconLambda.INSTANCE);

    public final Function3<String, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<String, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
