package com.dornerio.tbapp.qna_module.questionAnswersMcq.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g0.e_2;

import g1.c_2;

import lz0.q_2;

/* compiled from: QuestionNumberBanner.kt */
public final class ComposableSingletons$QuestionNumberBannerKt {

    public static final ComposableSingletons$QuestionNumberBannerKt INSTANCE = new ComposableSingletons$QuestionNumberBannerKt();

    /**
     * Created once with the same key as the trace call in QuestionNumberBannerLambda1. Keep the
     * two in step.
     */
    public static q_2<e_2, Composer, Integer, Unit> lambda1 = (q_2<e_2, Composer, Integer, Unit>) (q_2) c_2.c(-2000311797, false, QuestionNumberBannerLambda1.INSTANCE);

    public final q_2<e_2, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
