package com.dornerio.tbapp.mivivo;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import f0.c1_2;

import g1.c_2;

import lz0.q_2;

/**
 * Holds the cached button-content lambda for the pass pro pitch card, created once and shared by
 * every composition.
 */
public final class ComposableSingletons$PYPAnalysisPageTalneVikPitchVHKt {
    public static final ComposableSingletons$PYPAnalysisPageTalneVikPitchVHKt INSTANCE = new ComposableSingletons$PYPAnalysisPageTalneVikPitchVHKt();
    // Cached composable lambda shared by every call site
    public static q_2<c1_2, Composer, Integer, Unit> lambda1 = (q_2<c1_2, Composer, Integer, Unit>) (q_2) c_2.c(-1938851767,
            false, PypTalneVikPitchButtonLambda.INSTANCE);

    /**
     * Returns the shared instance; swapping it would defeat reuse across recompositions.
     */
    public final q_2<c1_2, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
