/*
 * Holds five process-wide composable lambdas for the loading screen, each built once in a static
 * initializer by passing the singleton body of QnaLoadingUiLambda1 through QnaLoadingUiLambda5 to
 * ComposableLambdaKt.composableLambdaInstance. Callers reach them through INSTANCE and the
 * getters, so every use shares one lambda object instead of making a new one per composition. Each
 * shown body only checks for skipping and opens and closes an empty trace, so none of them emits
 * UI.
 */
package com.dornerio.tbapp.qna_module.questionAnswersMcq.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: QnaLoadingUI.kt */
public final class ComposableSingletons$QnaLoadingUIKt {

    public static final ComposableSingletons$QnaLoadingUIKt INSTANCE = new ComposableSingletons$QnaLoadingUIKt();

    /**
     * The key passed here equals the trace key used in QnaLoadingUiLambda1, and the false argument
     * marks the lambda as not tracked.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1080249254, false, QnaLoadingUiLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(438225418, false, QnaLoadingUiLambda2.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1261161537, false, QnaLoadingUiLambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2079056898, false, QnaLoadingUiLambda4.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-327710060, false, QnaLoadingUiLambda5.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }
}
