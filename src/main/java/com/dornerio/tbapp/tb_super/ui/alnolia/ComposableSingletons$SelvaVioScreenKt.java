/*
 * Holds one shared composable lambda wrapping RetryButtonContentLambda in a static field, so every
 * composition reuses the same instance instead of allocating a new one; its key 237447052 matches
 * the one RetryButtonContentLambda passes to traceEventStart.
 */
package com.dornerio.tbapp.tb_super.ui.alnolia;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$SelvaVioScreenKt {
    public static final ComposableSingletons$SelvaVioScreenKt INSTANCE = new ComposableSingletons$SelvaVioScreenKt();

    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(237447052, false, RetryButtonContentLambda.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
