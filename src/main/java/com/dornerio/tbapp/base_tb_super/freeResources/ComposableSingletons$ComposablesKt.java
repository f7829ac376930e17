/*
 * Holds one shared composable lambda built from EmptyContent, so callers reuse the same instance
 * instead of creating a new one on each composition.
 */
package com.dornerio.tbapp.base_tb_super.freeResources;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: Composables.kt */
public final class ComposableSingletons$ComposablesKt {
    public static final ComposableSingletons$ComposablesKt INSTANCE = new ComposableSingletons$ComposablesKt();

    /**
     * This lambda is created once, when the class loads, and is marked as untracked.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-125047996, false, EmptyContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1$base_tb_super_release() {
        return lambda1;
    }
}
