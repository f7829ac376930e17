package com.dornerio.tbapp.feedback.questioniare.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g1.c_2;

import lz0.p_2;

/**
 * Holds the shared composable lambdas so the screen reuses one instance each instead of allocating
 * them on every composition.
 */
public final class ComposableSingletons$FeedbackQuestionScreenKt {

    public static final ComposableSingletons$FeedbackQuestionScreenKt INSTANCE = new ComposableSingletons$FeedbackQuestionScreenKt();
    /**
     * Each key passed to c must equal the key its lambda reports to ComposerKt.X.
     */
    public static p_2<Composer, Integer, Unit> backIconLambda = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-260078977, false, ComposableSingletons$FeedbackQuestionScreenKt$BackIconLambda.INSTANCE);
    public static p_2<Composer, Integer, Unit> preferencesTitleLambda = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-1339155829, false, ComposableSingletons$FeedbackQuestionScreenKt$PreferencesTitleLambda.INSTANCE);
    public static p_2<Composer, Integer, Unit> emptyLambda = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-410544752, false, ComposableSingletons$FeedbackQuestionScreenKt$EmptyLambda.INSTANCE);

    public final p_2<Composer, Integer, Unit> getBackIconLambda() {
        return backIconLambda;
    }

    public final p_2<Composer, Integer, Unit> getPreferencesTitleLambda() {
        return preferencesTitleLambda;
    }

    public final p_2<Composer, Integer, Unit> getEmptyLambda() {
        return emptyLambda;
    }
}
