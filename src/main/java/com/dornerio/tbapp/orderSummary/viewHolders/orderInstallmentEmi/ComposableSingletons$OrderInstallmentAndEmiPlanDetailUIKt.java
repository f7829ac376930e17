/*
 * Holds one shared composable lambda, built once when the class loads, that draws the installment
 * and EMI plan preview column from OrderInstallmentAndEmiPlanDetailLambda.
 */
package com.dornerio.tbapp.orderSummary.viewHolders.orderInstallmentEmi;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSingletons$OrderInstallmentAndEmiPlanDetailUIKt {
    public static final ComposableSingletons$OrderInstallmentAndEmiPlanDetailUIKt INSTANCE = new ComposableSingletons$OrderInstallmentAndEmiPlanDetailUIKt();
    /**
     * The key passed here is the same one the lambda's trace start uses.
     */
    public static Function2<Composer, Integer, Unit> orderInstallmentPlanDetailLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2074063249, false, OrderInstallmentAndEmiPlanDetailLambda.INSTANCE);
}
