/*
 * Builds the Compose lambda wrapper around CouponShapeWithBottomCutsLambda.instance once, when the
 * class loads, and keeps it in a static field for callers to reuse.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CouponShapeWithBottomCutsKt {
    public static final ComposableSingletons$CouponShapeWithBottomCutsKt INSTANCE = new ComposableSingletons$CouponShapeWithBottomCutsKt();

    /**
     * The key 515724169 is the same one CouponShapeWithBottomCutsLambda passes to traceEventStart,
     * so change both together.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(515724169, false, CouponShapeWithBottomCutsLambda.instance);
}
