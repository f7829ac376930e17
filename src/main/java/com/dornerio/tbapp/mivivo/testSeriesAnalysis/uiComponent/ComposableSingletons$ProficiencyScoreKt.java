/*
 * Keeps a single composable lambda that wraps ProficiencyMoreInfoLambda under key 1974514841,
 * matching the key that lambda traces with.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ProficiencyScoreKt {
    public static final ComposableSingletons$ProficiencyScoreKt INSTANCE = new ComposableSingletons$ProficiencyScoreKt();

    /**
     * Created at class load through a raw Function2 cast; getLambda1 hands out this field rather
     * than a new wrapper.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1974514841, false, ProficiencyMoreInfoLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
