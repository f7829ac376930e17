/*
 * Holds one shared composable lambda, created once when the class loads, that wraps
 * TalneVikMaxButtonLambda so callers can reuse it as row-scoped button content; the getter returns
 * the same static field each time.
 */
package com.dornerio.tbapp.test.analysis2.viewholders;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$TalneVikMaxPitchComponentViewHolderKt {
    public static final ComposableSingletons$TalneVikMaxPitchComponentViewHolderKt INSTANCE = new ComposableSingletons$TalneVikMaxPitchComponentViewHolderKt();

    /**
     * Its key, -1523299825, is the same key TalneVikMaxButtonLambda passes to traceEventStart, so
     * the two values change together.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1523299825, false, TalneVikMaxButtonLambda.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1$app_release() {
        return lambda1;
    }
}
