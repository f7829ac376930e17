package com.dornerio.tbapp.test.testInstructions.garleLin.presentation.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/**
 * Holds the bottom bar's composable lambda in a static field so it is built once and shared by
 * every composition.
 */
public final class ComposableSingletons$GarleLinBottomBarKt {

    public static final ComposableSingletons$GarleLinBottomBarKt INSTANCE = new ComposableSingletons$GarleLinBottomBarKt();

    /**
     * The key -1817190048 must match the traceEventStart key in
     * GarleLinBottomBarIconLambda; false marks the lambda as not tracked for recomposition.
     */
    public static Function3<String, Composer, Integer, Unit> lambda1 = (Function3<String, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1817190048, false, GarleLinBottomBarIconLambda.INSTANCE);

    public final Function3<String, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
