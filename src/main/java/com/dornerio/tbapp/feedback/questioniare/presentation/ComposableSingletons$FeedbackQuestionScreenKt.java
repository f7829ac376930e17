/*
 * Creates the screen's three composable lambdas once, when the class is initialized. Each
 * singleton body is wrapped with ComposableLambdaKt.composableLambdaInstance under a fixed key.
 * Callers read the lambdas through the getters on INSTANCE, which return the shared static fields,
 * so every use of a lambda gets the same wrapped object.
 */
package com.dornerio.tbapp.feedback.questioniare.presentation;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$FeedbackQuestionScreenKt {

    public static final ComposableSingletons$FeedbackQuestionScreenKt INSTANCE = new ComposableSingletons$FeedbackQuestionScreenKt();
    /**
     * Each key passed to composableLambdaInstance must equal the key its lambda reports to ComposerKt.traceEventStart.
     */
    public static Function2<Composer, Integer, Unit> backIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-260078977, false, ComposableSingletons$FeedbackQuestionScreenKt$BackIconLambda.INSTANCE);
    /**
     * Key -1339155829 matches the trace key used in PreferencesTitleLambda.
     */
    public static Function2<Composer, Integer, Unit> preferencesTitleLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1339155829, false, ComposableSingletons$FeedbackQuestionScreenKt$PreferencesTitleLambda.INSTANCE);
    /**
     * Key -410544752 matches the trace key used in EmptyLambda.
     */
    public static Function2<Composer, Integer, Unit> emptyLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-410544752, false, ComposableSingletons$FeedbackQuestionScreenKt$EmptyLambda.INSTANCE);

    /**
     * Returns the static field itself, so any reassignment of backIconLambda is seen by every
     * later caller.
     */
    public final Function2<Composer, Integer, Unit> getBackIconLambda() {
        return backIconLambda;
    }

    public final Function2<Composer, Integer, Unit> getPreferencesTitleLambda() {
        return preferencesTitleLambda;
    }

    public final Function2<Composer, Integer, Unit> getEmptyLambda() {
        return emptyLambda;
    }
}
