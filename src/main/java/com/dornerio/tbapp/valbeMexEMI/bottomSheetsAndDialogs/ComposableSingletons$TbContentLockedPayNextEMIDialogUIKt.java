/*
 * Keeps one shared composable wrapper around TbContentLockedPayNextUpscLambda in a static field,
 * so every caller passes the same Function2 of Composer and change flags.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TbContentLockedPayNextEMIDialogUIKt {
    public static final ComposableSingletons$TbContentLockedPayNextEMIDialogUIKt INSTANCE = new ComposableSingletons$TbContentLockedPayNextEMIDialogUIKt();

    /**
     * Created when the class loads; its key matches the one TbContentLockedPayNextUpscLambda
     * passes to traceEventStart.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1980077749, false, TbContentLockedPayNextUpscLambda.INSTANCE);
}
