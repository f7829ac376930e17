/*
 * Holds one composable lambda taking a String title, created once at class load from
 * WhyTalneVikMaxIsMustLambda.INSTANCE under key -584909776; the getter returns that same shared
 * field.
 */
package com.dornerio.tbapp.calnotor.talneVikMax.commonComposables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$WhyTalneVikMaxIsMustComposableKt {
    public static final ComposableSingletons$WhyTalneVikMaxIsMustComposableKt INSTANCE = new ComposableSingletons$WhyTalneVikMaxIsMustComposableKt();

    /**
     * Not final, so a reassignment changes what every getter caller receives.
     */
    public static Function3<String, Composer, Integer, Unit> proMaxTitleContent = (Function3<String, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-584909776, false,
            WhyTalneVikMaxIsMustLambda.INSTANCE);

    public final Function3<String, Composer, Integer, Unit> getProMaxTitleContent() {
        return proMaxTitleContent;
    }
}
