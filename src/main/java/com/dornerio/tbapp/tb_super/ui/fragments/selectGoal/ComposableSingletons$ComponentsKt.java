/*
 * Keeps the goal-component composable as one static lambda, built by c_2.c from key -2064323893,
 * flag false and GoalComponentsContent.INSTANCE. getLambda1 returns that same static field.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.selectGoal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g1.c_2;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ComponentsKt {
    public static final ComposableSingletons$ComponentsKt INSTANCE = new ComposableSingletons$ComponentsKt();

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(-2064323893, false, GoalComponentsContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
