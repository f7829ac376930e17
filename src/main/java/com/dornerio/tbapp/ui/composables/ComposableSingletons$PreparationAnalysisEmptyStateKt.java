/*
 * Holds one shared composable lambda, built when the class loads from the
 * PreparationAnalysisEmptyStateLambda1 singleton with tracking off. Each getLambda1 call returns
 * that same instance. The key passed here matches the trace id that the lambda reports.
 */
package com.dornerio.tbapp.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PreparationAnalysisEmptyStateKt {
    public static final ComposableSingletons$PreparationAnalysisEmptyStateKt INSTANCE;
    public static Function2<Composer, Integer, Unit> lambda1;

    static {
        INSTANCE = new ComposableSingletons$PreparationAnalysisEmptyStateKt();
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1726011209, false, PreparationAnalysisEmptyStateLambda1.INSTANCE);
    }

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return ComposableSingletons$PreparationAnalysisEmptyStateKt.lambda1;
    }
}
