package com.dornerio.tbapp.qna_module.questionAnswersMcq.composables;

import androidx.compose.runtime.Composer;

import ignore.a0_2;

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
    public static q_2<e_2, Composer, Integer, a0_2> lambda1 = (q_2<e_2, Composer, Integer, a0_2>) (q_2) c_2.c(-2000311797, false, QuestionNumberBannerLambda1.INSTANCE);

    public final q_2<e_2, Composer, Integer, a0_2> getLambda1() {
        return lambda1;
    }
}
