/*
 * Holds one shared composable lambda for the super pack icon. It is created once when the class
 * loads and returned on every access, wrapping GoalsCardIconLambda.INSTANCE under the same integer
 * key that the lambda passes to its trace start.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen.composable;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$GoalsCardUIKt {
    public static final ComposableSingletons$GoalsCardUIKt INSTANCE = new ComposableSingletons$GoalsCardUIKt();

    public static Function2<Composer, Integer, Unit> superPackIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(352983941, false, GoalsCardIconLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getSuperPackIcon() {
        return superPackIcon;
    }
}
