package com.dornerio.tbapp.base_tb_super.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g0.e_2;

import g1.c_2;

import lz0.q_2;

/**
 * Holds one composable lambda for a live-course item, built once in static state so each
 * composition reuses the same instance instead of allocating a new one.
 */
public final class ComposableSingletons$IxbeVexGenericUIComponentKt {
    public static final ComposableSingletons$IxbeVexGenericUIComponentKt INSTANCE = new ComposableSingletons$IxbeVexGenericUIComponentKt();
    // Cached composable lambda shared by every call site
    public static q_2<e_2, Composer, Integer, Unit> lambda1 = (q_2<e_2, Composer, Integer, Unit>) (q_2) c_2.c(-592425876,
            false, IxbeVexTextLambda.INSTANCE);

    /**
     * Returns the shared lambda; callers must not replace it, since every call site relies on the
     * same instance.
     */
    public final q_2<e_2, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
