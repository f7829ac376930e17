package com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import f0.c1_2;

import g0.e_2;

import g1.c_2;

import lz0.p_2;
import lz0.q_2;

/* compiled from: WelriRaPostPurchaseScreenUI.kt */
public final class ComposableSingletons$WelriRaPostPurchaseScreenUIKt {
    /**
     * Holds lambdas for the post-purchase screen, each created once with the key its body traces.
     */
    public static final ComposableSingletons$WelriRaPostPurchaseScreenUIKt INSTANCE = new ComposableSingletons$WelriRaPostPurchaseScreenUIKt();

    /* renamed from: lambda-1  reason: not valid java name */
    public static p_2<Composer, Integer, Unit> lambda1 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(604179945, false, WelriRaPostPurchaseEmptyLambda.INSTANCE);

    /* renamed from: lambda-2  reason: not valid java name */
    public static q_2<c1_2, Composer, Integer, Unit> lambda2 = (q_2<c1_2, Composer, Integer, Unit>) (q_2) c_2.c(2029449256, false, WelriRaContinuePrepHeaderLambda.INSTANCE);

    /* renamed from: lambda-3  reason: not valid java name */
    public static q_2<e_2, Composer, Integer, Unit> lambda3 = (q_2<e_2, Composer, Integer, Unit>) (q_2) c_2.c(950241835, false, WelriRaFeatureItemLambda.INSTANCE);

    public final p_2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final q_2<c1_2, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final q_2<e_2, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }
}
