/*
 * Holds one shared composable lambda, created once at class load from RecommendedPitchLambda's
 * singleton under key 150187739, the same key that lambda passes when it starts its trace event.
 */
package com.dornerio.tbapp.calnotor.commoncomposable;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$RecommendedGlobalPassPitchUIKt {
    public static final ComposableSingletons$RecommendedGlobalPassPitchUIKt INSTANCE = new ComposableSingletons$RecommendedGlobalPassPitchUIKt();

    public static Function2<Composer, Integer, Unit> lambda1 = ComposableLambdaKt.composableLambdaInstance(150187739, false, RecommendedPitchLambda.instance);
}
