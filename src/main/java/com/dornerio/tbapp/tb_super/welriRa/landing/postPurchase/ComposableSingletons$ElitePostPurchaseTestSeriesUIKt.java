package com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g0.e_2;

import g1.c_2;

import lz0.q_2;

/* compiled from: ElitePostPurchaseTestSeriesUI.kt */
public final class ComposableSingletons$ElitePostPurchaseTestSeriesUIKt {
    /**
     * Caches the two spacer lambdas so the list receives stable instances across recompositions.
     */
    public static final ComposableSingletons$ElitePostPurchaseTestSeriesUIKt INSTANCE = new ComposableSingletons$ElitePostPurchaseTestSeriesUIKt();

    /* renamed from: lambda-1  reason: not valid java name */
    public static q_2<e_2, Composer, Integer, Unit> lambda1 = (q_2<e_2, Composer, Integer, Unit>) (q_2) c_2.c(1507053315, false, PostPurchaseTestSeriesSpacerLambda.INSTANCE);

    /* renamed from: lambda-2  reason: not valid java name */
    public static q_2<e_2, Composer, Integer, Unit> lambda2 = (q_2<e_2, Composer, Integer, Unit>) (q_2) c_2.c(-1341758598, false, PostPurchaseTestSeriesSpacer12Lambda.INSTANCE);

    public final q_2<e_2, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final q_2<e_2, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
