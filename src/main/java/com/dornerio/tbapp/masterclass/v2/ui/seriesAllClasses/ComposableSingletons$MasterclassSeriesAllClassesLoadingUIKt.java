/*
 * Builds four composable content blocks once, when the class is initialized, and keeps them in
 * static fields so each caller gets the same wrapper. Each field wraps the INSTANCE of one
 * LoadingUiLambda class with ComposableLambdaKt.composableLambdaInstance. The key passed for each
 * equals the key that class passes to its own traceEventStart call. The getters only return the
 * current field values.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import composeui.LayoutValues;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MasterclassSeriesAllClassesLoadingUIKt {

    /**
     * The false argument creates the wrapper untracked. The fields are static but not final, so
     * assigning a field changes what its getter returns afterwards.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1747266908, false, LoadingUiLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-394178093, false, LoadingUiLambda2.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1389490449, false, LoadingUiLambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1463422673, false, LoadingUiLambda4.INSTANCE);

    /**
     * Static initializers run in textual order, so the four lambda fields are already set when
     * INSTANCE is created. Because the getters read static state, every instance returns the same
     * objects.
     */
    public static final ComposableSingletons$MasterclassSeriesAllClassesLoadingUIKt INSTANCE = new ComposableSingletons$MasterclassSeriesAllClassesLoadingUIKt();

    public ComposableSingletons$MasterclassSeriesAllClassesLoadingUIKt() {
    }

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }
}
