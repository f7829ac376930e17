package com.dornerio.tbapp.chart;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g1.c_2;

import lz0.p_2;

public final class ComposableSingletons$BarGraphUIComponentKt {
    public static final ComposableSingletons$BarGraphUIComponentKt INSTANCE = new ComposableSingletons$BarGraphUIComponentKt();

    /**
     * Caches the preview lambda under key 1034991163, the same key the content traces with; false
     * marks it as not tracking.
     */
    public static p_2<Composer, Integer, Unit> lambda1 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(1034991163, false,
            BarGraphPreviewContent.INSTANCE);
}
