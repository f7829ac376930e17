/*
 * Keeps the two top-bar icon blocks, TopBarUiLambda1 and TopBarUiLambda2, as static composable
 * wrappers created once when the class loads. The getters hand out those shared objects.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses;

import composeui.LayoutValues;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MasterclassSeriesAllClassesTopBarUIKt {

    /**
     * Same pattern as the other field: an untracked wrapper whose key matches the one in the
     * wrapped class's trace call.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-702767525, false, TopBarUiLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(271527876, false, TopBarUiLambda2.INSTANCE);

    public static final ComposableSingletons$MasterclassSeriesAllClassesTopBarUIKt INSTANCE = new ComposableSingletons$MasterclassSeriesAllClassesTopBarUIKt();

    public ComposableSingletons$MasterclassSeriesAllClassesTopBarUIKt() {
    }

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
