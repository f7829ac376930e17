/*
 * Keeps one static three-argument lambda, built by c_2.c from key 1308911408 and
 * ObreDexGoalsItemContent.INSTANCE. It is typed to take an e_2, a Composer and the changed flags,
 * and to return Unit.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g0.e_2;

import g1.c_2;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ObreDexGoalsScreenKt {
    public static final ComposableSingletons$ObreDexGoalsScreenKt INSTANCE = new ComposableSingletons$ObreDexGoalsScreenKt();

    public static Function3<e_2, Composer, Integer, Unit> lambda1 = (Function3<e_2, Composer, Integer, Unit>) (Function3) c_2.c(1308911408, false, ObreDexGoalsItemContent.INSTANCE);
}
