/*
 * Wraps DatePickerViewLambda.instance in a Compose lambda once, at class load, and exposes it both
 * as the static field and through getLambda1.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DatePickerViewKt {
    public static final ComposableSingletons$DatePickerViewKt INSTANCE = new ComposableSingletons$DatePickerViewKt();

    /**
     * Key -740317138 matches the trace key used in DatePickerViewLambda.invoke.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-740317138, false, DatePickerViewLambda.instance);

    /**
     * Returns the static field, so a later assignment to lambda1 shows up here too.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
