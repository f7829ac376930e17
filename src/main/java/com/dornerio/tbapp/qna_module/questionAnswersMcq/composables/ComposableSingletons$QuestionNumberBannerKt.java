/*
 * Keeps one shared composable item lambda for the question number banner, created in a static
 * initializer from QuestionNumberBannerLambda1.INSTANCE and returned by getLambda1, so each use
 * reuses one object whose body draws a fixed-width spacer.
 */
package com.dornerio.tbapp.qna_module.questionAnswersMcq.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/* compiled from: QuestionNumberBanner.kt */
public final class ComposableSingletons$QuestionNumberBannerKt {

    public static final ComposableSingletons$QuestionNumberBannerKt INSTANCE = new ComposableSingletons$QuestionNumberBannerKt();

    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-2000311797, false, QuestionNumberBannerLambda1.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
