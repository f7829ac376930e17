package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g1.c_2;

import lz0.p_2;

/**
 * Holds the cached goal component preview lambda under key -2064323893.
 */
public final class ComposableSingletons$ComponentsKt {
    public static final ComposableSingletons$ComponentsKt INSTANCE = new ComposableSingletons$ComponentsKt();

    public static p_2<Composer, Integer, Unit> lambda1 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-2064323893, false, GoalComponentsContent.INSTANCE);

    public final p_2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
