/*
 * Holds two shared loading placeholders for the TalneVik screen. loadingContent draws a skeleton
 * column from TalneVikScreenLoadingLambda1, and loadingRow draws a single skeleton row from
 * TalneVikScreenLoadingLambda2; both are created once at class load.
 */
package com.dornerio.tbapp.calnotor.talnevik.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TalneVikScreenLoadingKt {

    /**
     * Provides a singleton handle for the getters, while the lambdas themselves live in static
     * fields.
     */
    public static final ComposableSingletons$TalneVikScreenLoadingKt INSTANCE = new ComposableSingletons$TalneVikScreenLoadingKt();

    /**
     * Key -1274492239 must equal the trace key in TalneVikScreenLoadingLambda1; tracking is off
     * because nothing is captured.
     */
    public static Function2<Composer, Integer, Unit> loadingContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1274492239, false, TalneVikScreenLoadingLambda1.instance);

    /**
     * Key 1271910776 pairs with TalneVikScreenLoadingLambda2 in the same way.
     */
    public static Function2<Composer, Integer, Unit> loadingRow = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1271910776, false, TalneVikScreenLoadingLambda2.instance);

    /**
     * Both getters return the current static field, so callers and the field share one
     * ComposableLambda instance.
     */
    public final Function2<Composer, Integer, Unit> getLoadingContent() {
        return loadingContent;
    }

    public final Function2<Composer, Integer, Unit> getLoadingRow() {
        return loadingRow;
    }
}
