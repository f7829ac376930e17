package com.dornerio.tbapp.mivivo;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import f0.c1_2;

import g1.c_2;

import lz0.q_2;

/**
 * Holds the cached button-content lambda for the reattempt pitch card, built once in static state
 * and reused.
 */
public final class ComposableSingletons$ReattemptProPitchCardVHKt {
    public static final ComposableSingletons$ReattemptProPitchCardVHKt INSTANCE = new ComposableSingletons$ReattemptProPitchCardVHKt();
    // Cached composable lambda shared by every call site
    public static q_2<c1_2, Composer, Integer, Unit> lambda1 = (q_2<c1_2, Composer, Integer, Unit>) (q_2) c_2.c(858196713,
            false, ReattemptProPitchButtonLambda.INSTANCE);

    /**
     * Returns the single shared instance used by every call site.
     */
    public final q_2<c1_2, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
