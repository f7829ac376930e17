/*
 * Holds one shared composable lambda for a button's row content. It is built once at class load
 * from WelriRaIntroButtonLambda's singleton under key 2047594374, which that lambda also uses for
 * its trace event. getLambda1 returns that static field.
 */
package com.dornerio.tbapp.calnotor.welriRa.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

public final class ComposableSingletons$WelriRaIntroScreenUIKt {
    public static final ComposableSingletons$WelriRaIntroScreenUIKt INSTANCE = new ComposableSingletons$WelriRaIntroScreenUIKt();

    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3) ComposableLambdaKt.composableLambdaInstance(2047594374, false, WelriRaIntroButtonLambda.instance);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
