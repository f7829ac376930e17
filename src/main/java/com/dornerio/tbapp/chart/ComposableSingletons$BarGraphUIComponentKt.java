/*
 * Holds the preview lambda as a static field: BarGraphPreviewContent.INSTANCE wrapped by
 * composableLambdaInstance under key 1034991163.
 */
package com.dornerio.tbapp.chart;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$BarGraphUIComponentKt {
    public static final ComposableSingletons$BarGraphUIComponentKt INSTANCE = new ComposableSingletons$BarGraphUIComponentKt();

    /**
     * The key matches the trace key used inside BarGraphPreviewContent.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1034991163, false, BarGraphPreviewContent.INSTANCE);
}
