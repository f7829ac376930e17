/*
 * Holds one composable lambda, lambda1, that renders ShareIconLambda. It is built once when the
 * class loads and handed out by getLambda1, so every caller shares the same instance.
 */
package com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$WorkshopInfoActivityKt {
    public static final ComposableSingletons$WorkshopInfoActivityKt INSTANCE = new ComposableSingletons$WorkshopInfoActivityKt();
    /**
     * The key is the same number ShareIconLambda passes to its trace events.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-922545651, false, ShareIconLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

}
