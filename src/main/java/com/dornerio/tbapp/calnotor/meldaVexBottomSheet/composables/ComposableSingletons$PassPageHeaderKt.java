/*
 * Holds one shared composable lambda for the pass page header. It wraps
 * PassPageHeaderContent.INSTANCE under key -1751869173, the same key that the content reports when
 * tracing.
 */
package com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PassPageHeaderKt {
    public static final ComposableSingletons$PassPageHeaderKt INSTANCE = new ComposableSingletons$PassPageHeaderKt();

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1751869173, false, PassPageHeaderContent.INSTANCE);
}
