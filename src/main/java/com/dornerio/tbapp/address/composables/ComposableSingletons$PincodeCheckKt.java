/*
 * Holds one shared composable lambda, built once at class load by wrapping
 * PincodeCheckLambda.INSTANCE under key -1727047984, the same key its body uses for tracing, so
 * every caller gets the same instance.
 */
package com.dornerio.tbapp.address.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PincodeCheckKt {

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1727047984, false, PincodeCheckLambda.INSTANCE);
    public static final ComposableSingletons$PincodeCheckKt INSTANCE = new ComposableSingletons$PincodeCheckKt();

}
