/*
 * Holds the two entry-point card bodies as composable lambda instances created during class
 * initialisation. lambda1 is the RowScope button caption, and lambda2 is the whole card with a
 * do-nothing click. Each key matches its body's traceEventStart key.
 */
package com.dornerio.tbapp.norreren.composables;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: NorrerenEntryPointCard.kt */
public final class ComposableSingletons$NorrerenEntryPointCardKt {
    public static final ComposableSingletons$NorrerenEntryPointCardKt INSTANCE = new ComposableSingletons$NorrerenEntryPointCardKt();
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1227614239, false, ComposableSingletons$NorrerenEntryPointCardKt$Lambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-431395255, false, ComposableSingletons$NorrerenEntryPointCardKt$Lambda2.INSTANCE);

    /**
     * Only lambda1 has a getter here; lambda2 is read through its public static field.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
