/*
 * Holds one shared composable lambda: ViewAllCoursesButtonLambda wrapped under key 1812266595, the
 * key that lambda also passes to traceEventStart.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$GSPTAnalysisPageKt {
    public static final ComposableSingletons$GSPTAnalysisPageKt INSTANCE = new ComposableSingletons$GSPTAnalysisPageKt();

    /**
     * Built once at class load; the raw Function3 cast only restates generic types, and getLambda1
     * returns the field as it stands.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1812266595, false, ViewAllCoursesButtonLambda.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
