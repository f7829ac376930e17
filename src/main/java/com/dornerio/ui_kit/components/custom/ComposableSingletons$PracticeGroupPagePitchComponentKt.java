/*
 * Keeps one Compose lambda wrapper around PracticeGroupPagePitchLambda.instance, built once at
 * class load, and returns it from getLambda1.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PracticeGroupPagePitchComponentKt {
    public static final ComposableSingletons$PracticeGroupPagePitchComponentKt INSTANCE = new ComposableSingletons$PracticeGroupPagePitchComponentKt();

    /**
     * Key 412529770 is the trace key PracticeGroupPagePitchLambda uses, so change both together.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(412529770, false, PracticeGroupPagePitchLambda.instance);

    /**
     * Returns a reference to the current static field, not a new wrapper.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
