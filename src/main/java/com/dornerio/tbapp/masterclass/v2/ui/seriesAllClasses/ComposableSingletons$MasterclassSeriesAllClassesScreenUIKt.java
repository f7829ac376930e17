/*
 * Holds five composable content blocks for the series screen in static fields, each built once
 * through ComposableLambdaKt.composableLambdaInstance around a ScreenUiLambda INSTANCE. The key
 * for each wrapper equals the key that class passes to traceEventStart. Four wrappers take only a
 * composer and flags, while lambda3 also takes a LazyItemScope receiver, so it is used as
 * lazy-list item content.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import composeui.LayoutValues;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g0.LazyItemScope;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MasterclassSeriesAllClassesScreenUIKt {

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-804723965, false, ScreenUiLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1227716289, false, ScreenUiLambda2.INSTANCE);

    /**
     * A Function3 wrapper: the extra first argument is the LazyItemScope that the list passes to
     * item content, ahead of the composer and the flags.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda3 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-448164740, false, ScreenUiLambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-952344688, false, ScreenUiLambda4.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-284962798, false, ScreenUiLambda5.INSTANCE);

    /**
     * INSTANCE is created after all five fields are set, because static initializers run in
     * textual order.
     */
    public static final ComposableSingletons$MasterclassSeriesAllClassesScreenUIKt INSTANCE = new ComposableSingletons$MasterclassSeriesAllClassesScreenUIKt();

    public ComposableSingletons$MasterclassSeriesAllClassesScreenUIKt() {
    }

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }
}
