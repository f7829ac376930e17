/*
 * Keeps one composable lambda, built once when the class loads, that takes a String and draws the
 * 24 dp icon from TalneVikBenefitLambda; the getter returns that shared instance.
 */
package com.dornerio.tbapp.payment.composables;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ComposableSingletons$TalneVikBenefitComposablesKt {
    public static final ComposableSingletons$TalneVikBenefitComposablesKt INSTANCE = new ComposableSingletons$TalneVikBenefitComposablesKt();
    /**
     * The key passed here is the same one used by the trace start inside the lambda.
     */
    public static Function3<String, Composer, Integer, Unit> talneVikBenefitLambda = (Function3<String, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2128694791, false, TalneVikBenefitLambda.INSTANCE);

    public final Function3<String, Composer, Integer, Unit> getTalneVikBenefitLambda() {
        return talneVikBenefitLambda;
    }
}
