/*
 * Holds the benefits card's single composable lambda as a static field built at class load. The
 * field wraps SuperBenefitsCardLambda1.INSTANCE under the key that body also passes to
 * traceEventStart, and getLambda1 returns the field's current value.
 */
package com.dornerio.tbapp.base_tb_super.alnolia;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$SuperBenefitsCardKt {
    public static final ComposableSingletons$SuperBenefitsCardKt INSTANCE = new ComposableSingletons$SuperBenefitsCardKt();
    public static Function3<String, Composer, Integer, Unit> lambda1 = (Function3<String, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-392775543, false, SuperBenefitsCardLambda1.INSTANCE);

    public final Function3<String, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
