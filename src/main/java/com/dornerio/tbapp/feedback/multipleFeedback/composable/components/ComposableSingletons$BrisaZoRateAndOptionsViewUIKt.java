package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import f0.o_2;

import g1.c_2;

import lz0.q_2;

public final class ComposableSingletons$BrisaZoRateAndOptionsViewUIKt {
    public static final ComposableSingletons$BrisaZoRateAndOptionsViewUIKt instance = new ComposableSingletons$BrisaZoRateAndOptionsViewUIKt();

    /**
     * The key -65954 matches the trace key inside RateAndOptionsPreviewContent.
     */
    public static q_2<o_2, Composer, Integer, Unit> rateAndOptionsPreviewLambda
            = (q_2<o_2, Composer, Integer, Unit>) (q_2) c_2.c(-65954, false, RateAndOptionsPreviewContent.instance);

}
