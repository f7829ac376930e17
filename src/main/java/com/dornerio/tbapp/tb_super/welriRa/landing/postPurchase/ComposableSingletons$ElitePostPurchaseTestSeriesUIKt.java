/*
 * Keeps two lazy-list item bodies as static composable lambdas. lambda1 wraps
 * PostPurchaseTestSeriesSpacerLambda (a 4 dp spacer) under key 1507053315. lambda2 wraps
 * PostPurchaseTestSeriesSpacer12Lambda (a 12 dp spacer) under key -1341758598. Each key must equal
 * the key that the body passes to traceEventStart. The getters return the fields as they stand.
 */
package com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/* compiled from: ElitePostPurchaseTestSeriesUI.kt */
public final class ComposableSingletons$ElitePostPurchaseTestSeriesUIKt {
    /**
     * Singleton through which list code reaches the two getters.
     */
    public static final ComposableSingletons$ElitePostPurchaseTestSeriesUIKt INSTANCE = new ComposableSingletons$ElitePostPurchaseTestSeriesUIKt();

    /* renamed from: lambda-1  reason: not valid java name */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1507053315, false, PostPurchaseTestSeriesSpacerLambda.INSTANCE);

    /* renamed from: lambda-2  reason: not valid java name */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda2 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1341758598, false, PostPurchaseTestSeriesSpacer12Lambda.INSTANCE);

    /**
     * Returns the item that adds a 4 dp horizontal gap.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    /**
     * Returns the item that adds a 12 dp horizontal gap.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
