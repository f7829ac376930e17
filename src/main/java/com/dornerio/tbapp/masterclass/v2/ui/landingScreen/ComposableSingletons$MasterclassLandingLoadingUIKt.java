/*
 * Holds seven composable lambdas that take only the composer and change flags. Each is built once
 * in a static field from LoadingPlaceholderLambda1 to LoadingPlaceholderLambda7 and returned by
 * the getter with the same number. Each wrapped lambda only decides whether it may skip and then
 * opens and closes a trace event, so any slot filled from here draws nothing on screen.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MasterclassLandingLoadingUIKt {
    public static final ComposableSingletons$MasterclassLandingLoadingUIKt INSTANCE = new ComposableSingletons$MasterclassLandingLoadingUIKt();
    /**
     * Tracked is false and the key matches the traceEventStart key inside
     * LoadingPlaceholderLambda1; each later field pairs its own key with its own lambda class in
     * the same way.
     */
    public static Function2<Composer, Integer, Unit> loadingLambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(280011992, false, LoadingPlaceholderLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> loadingLambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(82294223, false, LoadingPlaceholderLambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> loadingLambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(695580260, false, LoadingPlaceholderLambda3.INSTANCE);
    public static Function2<Composer, Integer, Unit> loadingLambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1281673957, false, LoadingPlaceholderLambda4.INSTANCE);
    public static Function2<Composer, Integer, Unit> loadingLambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(881628252, false, LoadingPlaceholderLambda5.INSTANCE);
    public static Function2<Composer, Integer, Unit> loadingLambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1250036835, false, LoadingPlaceholderLambda6.INSTANCE);
    public static Function2<Composer, Integer, Unit> loadingLambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-271990290, false, LoadingPlaceholderLambda7.INSTANCE);

    /**
     * Each getter returns whatever its public static field holds when called, not a copy taken at
     * class load.
     */
    public final Function2<Composer, Integer, Unit> getLoadingLambda1() {
        return loadingLambda1;
    }

    public final Function2<Composer, Integer, Unit> getLoadingLambda2() {
        return loadingLambda2;
    }

    public final Function2<Composer, Integer, Unit> getLoadingLambda3() {
        return loadingLambda3;
    }

    public final Function2<Composer, Integer, Unit> getLoadingLambda4() {
        return loadingLambda4;
    }

    public final Function2<Composer, Integer, Unit> getLoadingLambda5() {
        return loadingLambda5;
    }

    public final Function2<Composer, Integer, Unit> getLoadingLambda6() {
        return loadingLambda6;
    }

    public final Function2<Composer, Integer, Unit> getLoadingLambda7() {
        return loadingLambda7;
    }
}
