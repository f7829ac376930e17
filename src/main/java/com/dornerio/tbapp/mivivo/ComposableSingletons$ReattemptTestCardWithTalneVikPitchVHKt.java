package com.dornerio.tbapp.mivivo;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import f0.c1_2;

import g1.c_2;

import lz0.q_2;

/**
 * Holds the cached button-content lambda for the reattempt card with the pass pro pitch, created
 * once and shared.
 */
public final class ComposableSingletons$ReattemptTestCardWithTalneVikPitchVHKt {
    public static final ComposableSingletons$ReattemptTestCardWithTalneVikPitchVHKt INSTANCE = new ComposableSingletons$ReattemptTestCardWithTalneVikPitchVHKt();
    // Cached composable lambda shared by every call site
    public static q_2<c1_2, Composer, Integer, Unit> lambda1 = (q_2<c1_2, Composer, Integer, Unit>) (q_2) c_2.c(-274497613,
            false, ReattemptTestCardButtonLambda.INSTANCE);

    /**
     * Returns the shared lambda; every composition of that card uses this same instance.
     */
    public final q_2<c1_2, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
