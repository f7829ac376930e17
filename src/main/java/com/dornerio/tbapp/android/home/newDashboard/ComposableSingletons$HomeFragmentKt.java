package com.dornerio.tbapp.android.home.newDashboard;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g0.e_2;

import g1.c_2;

import lz0.q_2;

public final class ComposableSingletons$HomeFragmentKt {
    public static final ComposableSingletons$HomeFragmentKt INSTANCE = new ComposableSingletons$HomeFragmentKt();

    /**
     * Wrapped once under the same key as HomeFragmentLambda, so every use shares one composable
     * instance.
     */
    public static q_2<e_2, Composer, Integer, Unit> lambda1 = (q_2<e_2, Composer, Integer, Unit>) (q_2) c_2.c(-1073949742, false, HomeFragmentLambda.INSTANCE);

    public final q_2<e_2, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
