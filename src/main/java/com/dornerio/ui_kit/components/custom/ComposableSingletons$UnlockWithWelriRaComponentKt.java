/*
 * Wraps UnlockWithWelriRaLambda.instance in one Compose lambda at class load, and callers read it
 * through the static field or getLambda1.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$UnlockWithWelriRaComponentKt {
    public static final ComposableSingletons$UnlockWithWelriRaComponentKt INSTANCE = new ComposableSingletons$UnlockWithWelriRaComponentKt();

    /**
     * Key -1877555045 must match UnlockWithWelriRaLambda's trace key.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1877555045, false, UnlockWithWelriRaLambda.instance);

    /**
     * Returns the same wrapper on every call unless lambda1, which is not final, is reassigned.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
