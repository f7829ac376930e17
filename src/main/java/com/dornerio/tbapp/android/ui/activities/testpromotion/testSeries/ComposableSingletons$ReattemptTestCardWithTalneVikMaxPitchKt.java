/*
 * Exposes one shared button-row content lambda, built once when the class loads by wrapping
 * ReattemptTestCardWithTalneVikMaxPitchLambda.INSTANCE as a composable lambda.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion.testSeries;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

public final class ComposableSingletons$ReattemptTestCardWithTalneVikMaxPitchKt {
    public static final ComposableSingletons$ReattemptTestCardWithTalneVikMaxPitchKt INSTANCE = new ComposableSingletons$ReattemptTestCardWithTalneVikMaxPitchKt();

    /**
     * The key -1107117855 equals the one the wrapped lambda passes to traceEventStart; the field
     * is not final, so a reassignment changes what every reader gets.
     */
    public static Function3<RowScope, Composer, Integer, Unit> unlockButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1107117855, false,
            ReattemptTestCardWithTalneVikMaxPitchLambda.INSTANCE);
}
