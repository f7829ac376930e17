package com.dornerio.tbapp.qna_module.questionAnswersMcq.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g1.c_2;

import lz0.p_2;

/* compiled from: QnaLoadingUI.kt */
public final class ComposableSingletons$QnaLoadingUIKt {

    public static final ComposableSingletons$QnaLoadingUIKt INSTANCE = new ComposableSingletons$QnaLoadingUIKt();

    /**
     * Each slot wraps its lambda once, at class load, with a fixed key and false as the second
     * argument. Callers then share one stable instance instead of building a new one per
     * composition.
     */
    public static p_2<Composer, Integer, Unit> lambda1 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-1080249254, false, QnaLoadingUiLambda1.INSTANCE);

    public static p_2<Composer, Integer, Unit> lambda2 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(438225418, false, QnaLoadingUiLambda2.INSTANCE);

    public static p_2<Composer, Integer, Unit> lambda3 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(1261161537, false, QnaLoadingUiLambda3.INSTANCE);

    public static p_2<Composer, Integer, Unit> lambda4 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(2079056898, false, QnaLoadingUiLambda4.INSTANCE);

    public static p_2<Composer, Integer, Unit> lambda5 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-327710060, false, QnaLoadingUiLambda5.INSTANCE);

    /**
     * Getters return the mutable static fields. Reassigning a field changes what every later
     * caller receives.
     */
    public final p_2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final p_2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final p_2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final p_2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final p_2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }
}
