/*
 * Keeps one shared composable lambda for a lazy list item. It is built once when the class loads
 * and wraps SpacerLambda, so getLambda1 returns the same object on each call.
 */
package com.dornerio.tbapp.base_tb_super.analytics.ui;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$SuperGoalAnalyticsPageKt {
    public static final ComposableSingletons$SuperGoalAnalyticsPageKt INSTANCE = new ComposableSingletons$SuperGoalAnalyticsPageKt();
    /**
     * The key matches the one SpacerLambda passes when it starts a trace event.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(579448968, false, SpacerLambda.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
