package com.dornerio.tbapp.tb_super.welriRa.landing.prePurchase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import f0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$WelriRaPrePurchaseScreenUIKt {
    public static final ComposableSingletons$WelriRaPrePurchaseScreenUIKt INSTANCE = new ComposableSingletons$WelriRaPrePurchaseScreenUIKt();
    /**
     * Wrapped once with key 117948038, the same key PreviewContent traces, so every use shares one
     * composable lambda instance.
     */
    public static Function3<o_2, Composer, Integer, Unit> prePurchaseScreenLambda = (Function3<o_2, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.c(117948038, false, PreviewContent.INSTANCE);
}
