/*
 * Keeps three composable lambdas for the post-purchase screen as static fields. Each is made once
 * by composableLambdaInstance from a fixed key and a stateless body singleton. lambda1 has no
 * receiver and wraps a body that draws nothing. lambda2 is header row content showing "Continue
 * your preparation". lambda3 is a lazy-list item that lays out a column around a header, and that
 * header reads lambda2 through getLambda2 each time the item body runs.
 */
package com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: WelriRaPostPurchaseScreenUI.kt */
public final class ComposableSingletons$WelriRaPostPurchaseScreenUIKt {
    /**
     * Singleton through which screen code and WelriRaFeatureItemLambda reach the getters.
     */
    public static final ComposableSingletons$WelriRaPostPurchaseScreenUIKt INSTANCE = new ComposableSingletons$WelriRaPostPurchaseScreenUIKt();

    /* renamed from: lambda-1  reason: not valid java name */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(604179945, false, WelriRaPostPurchaseEmptyLambda.INSTANCE);

    /* renamed from: lambda-2  reason: not valid java name */
    public static Function3<RowScope, Composer, Integer, Unit> lambda2 = (Function3<RowScope, Composer, Integer, Unit>) (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(2029449256, false, WelriRaContinuePrepHeaderLambda.INSTANCE);

    /* renamed from: lambda-3  reason: not valid java name */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda3 = (Function3<LazyItemScope, Composer, Integer, Unit>) (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(950241835, false, WelriRaFeatureItemLambda.INSTANCE);

    /**
     * Returns the receiver-less lambda, whose body only handles skipping and tracing.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    /**
     * WelriRaFeatureItemLambda reads this lambda as the row content of its section header.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    /**
     * Returns the lazy-list item body that emits the padded column with its header.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }
}
