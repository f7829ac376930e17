/*
 * Keeps two composable lambdas built at class load: lambda1 wraps CloseIconLambda under key
 * -481773226 and lambda2 wraps SheetContentLambda under key 97019585, each key matching the one
 * its body traces with.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$UpscBottomComponentKt {
    public static final ComposableSingletons$UpscBottomComponentKt INSTANCE = new ComposableSingletons$UpscBottomComponentKt();

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-481773226, false, CloseIconLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(97019585, false, SheetContentLambda.INSTANCE);

    /**
     * Only lambda1 has an accessor here; lambda2 is reached through its public static field.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
