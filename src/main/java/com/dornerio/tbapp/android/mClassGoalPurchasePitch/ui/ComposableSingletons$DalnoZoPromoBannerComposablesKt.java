/*
 * Holds one shared composable wrapper for each of the two close-icon lambdas, built when the class
 * loads. Every caller therefore reuses the same instances instead of creating new ones on each
 * composition, and the getters just hand out these static fields.
 */
package com.dornerio.tbapp.android.mClassGoalPurchasePitch.ui;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DalnoZoPromoBannerComposablesKt {
    public static final ComposableSingletons$DalnoZoPromoBannerComposablesKt INSTANCE = new ComposableSingletons$DalnoZoPromoBannerComposablesKt();

    /**
     * The first argument is the group key, the same number the lambda uses for tracing; false
     * marks the wrapper as not tracked.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-424930457, false, CloseIconLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1261469182, false, CircularCloseIconLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
