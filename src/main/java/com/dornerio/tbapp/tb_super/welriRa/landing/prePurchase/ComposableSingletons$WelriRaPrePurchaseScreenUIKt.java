/*
 * Holds one shared composable lambda for the pre-purchase preview. It wraps
 * PreviewContent.INSTANCE under key 117948038, the same key PreviewContent passes to its trace
 * start.
 */
package com.dornerio.tbapp.tb_super.welriRa.landing.prePurchase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$WelriRaPrePurchaseScreenUIKt {
    public static final ComposableSingletons$WelriRaPrePurchaseScreenUIKt INSTANCE = new ComposableSingletons$WelriRaPrePurchaseScreenUIKt();
    /**
     * Built once at class load with tracking set to false, so every reader shares this one
     * instance.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> prePurchaseScreenLambda = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(117948038, false, PreviewContent.INSTANCE);
}
