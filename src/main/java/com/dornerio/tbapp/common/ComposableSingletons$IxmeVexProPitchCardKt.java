package com.dornerio.tbapp.common;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import f0.c1_2;

import g1.c_2;

import lz0.q_2;

public final class ComposableSingletons$IxmeVexProPitchCardKt {
    public static final ComposableSingletons$IxmeVexProPitchCardKt INSTANCE = new ComposableSingletons$IxmeVexProPitchCardKt();

    /**
     * One shared lambda instance under key 1082442483, so callers get the same object on every
     * composition.
     */
    public static q_2<c1_2, Composer, Integer, Unit> lambda1 = (q_2<c1_2, Composer, Integer, Unit>) (q_2) c_2.c(1082442483, false,
            IxmeVexButtonContent.INSTANCE);

    public final q_2<c1_2, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
