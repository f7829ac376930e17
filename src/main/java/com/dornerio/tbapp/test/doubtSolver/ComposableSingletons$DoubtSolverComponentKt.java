/*
 * Keeps two shared composable lambdas, created once when the class loads. One takes a String and
 * draws an icon, and the other is row-scoped button content that draws a text label. Each getter
 * returns its own static field.
 */
package com.dornerio.tbapp.test.doubtSolver;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$DoubtSolverComponentKt {
    public static final ComposableSingletons$DoubtSolverComponentKt INSTANCE = new ComposableSingletons$DoubtSolverComponentKt();

    /**
     * Key -346431103 matches the key DoubtSolverIconLambda passes to traceEventStart.
     */
    public static Function3<String, Composer, Integer, Unit> lambda1 = (Function3<String, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-346431103, false, DoubtSolverIconLambda.INSTANCE);

    /**
     * Key -1310717897 matches the key DoubtSolverButtonLambda passes to traceEventStart.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1310717897, false, DoubtSolverButtonLambda.INSTANCE);

    public final Function3<String, Composer, Integer, Unit> getLambda1$app_release() {
        return lambda1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda2$app_release() {
        return lambda2;
    }
}
