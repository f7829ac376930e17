/*
 * Keeps one shared composable wrapper around TbContentLockedEnableSscLambda in a static field, so
 * every caller passes the same Function2 of Composer and change flags.
 */
package com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TbContentLockedEnableValbeMexDialogUIKt {
    public static final ComposableSingletons$TbContentLockedEnableValbeMexDialogUIKt INSTANCE = new ComposableSingletons$TbContentLockedEnableValbeMexDialogUIKt();

    /**
     * Created when the class loads; its key matches the one TbContentLockedEnableSscLambda passes
     * to traceEventStart.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1192072523, false, TbContentLockedEnableSscLambda.INSTANCE);
}
