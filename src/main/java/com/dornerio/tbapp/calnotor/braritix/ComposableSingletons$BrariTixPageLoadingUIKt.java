/*
 * Holds six two-argument composable lambdas. Each one is built once, at class initialization, by
 * passing a fixed key and a shared BrariTixPageLoadingLambdaN instance to
 * ComposableLambdaKt.composableLambdaInstance. Each key here is the same number that the matching
 * lambda passes to traceEventStart, so edit both together. Callers reach the wrappers through the
 * instance getters below.
 */
package com.dornerio.tbapp.calnotor.braritix;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: BrariTixPageLoadingUI.kt */
public final class ComposableSingletons$BrariTixPageLoadingUIKt {

    /**
     * The getters are instance methods, so callers go through this single instance to reach the
     * static fields.
     */
    public static final ComposableSingletons$BrariTixPageLoadingUIKt INSTANCE = new ComposableSingletons$BrariTixPageLoadingUIKt();

    /**
     * Key 116797805 pairs with BrariTixPageLoadingLambda1 and matches the key in that lambda's
     * trace call.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(116797805, false, BrariTixPageLoadingLambda1.INSTANCE);

    /**
     * Key 833926308 pairs with BrariTixPageLoadingLambda2.
     */
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(833926308, false, BrariTixPageLoadingLambda2.INSTANCE);

    /**
     * Key -989260955 pairs with BrariTixPageLoadingLambda3.
     */
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-989260955, false, BrariTixPageLoadingLambda3.INSTANCE);

    /**
     * Key 1482519078 pairs with BrariTixPageLoadingLambda4.
     */
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1482519078, false, BrariTixPageLoadingLambda4.INSTANCE);

    /**
     * Key -437681467 pairs with BrariTixPageLoadingLambda5.
     */
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-437681467, false, BrariTixPageLoadingLambda5.INSTANCE);

    /**
     * Key -407285892 pairs with BrariTixPageLoadingLambda6.
     */
    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-407285892, false, BrariTixPageLoadingLambda6.INSTANCE);

    /**
     * The fields are static and not final, so each getter returns whatever is currently assigned.
     * That is the wrapper made at class initialization unless something has reassigned it.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    /**
     * Returns the wrapper around BrariTixPageLoadingLambda2.
     */
    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    /**
     * Returns the wrapper around BrariTixPageLoadingLambda3.
     */
    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    /**
     * Returns the wrapper around BrariTixPageLoadingLambda4.
     */
    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    /**
     * Returns the wrapper around BrariTixPageLoadingLambda5.
     */
    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    /**
     * Returns the wrapper around BrariTixPageLoadingLambda6.
     */
    public final Function2<Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }
}
