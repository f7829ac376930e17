/*
 * Keeps one composable lambda for the content of a row-scoped button, created once at class load
 * from ReattemptTestCardButtonLambda under a fixed key that the lambda also passes to its trace
 * start event; getLambda1 returns whatever lambda1 currently holds.
 */
package com.dornerio.tbapp.mivivo;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ReattemptTestCardWithTalneVikPitchVHKt {
    public static final ComposableSingletons$ReattemptTestCardWithTalneVikPitchVHKt INSTANCE = new ComposableSingletons$ReattemptTestCardWithTalneVikPitchVHKt();
    // Cached composable lambda shared by every call site
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-274497613, false, ReattemptTestCardButtonLambda.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
