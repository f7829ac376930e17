/*
 * Holds one shared composable lambda, lambda1, for the study-material book item. It wraps
 * StudyMaterialBookItemContent.INSTANCE through ComposableLambdaKt.composableLambdaInstance, so
 * callers reuse this one instance.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$StudyMaterialBookItemUIKt {
    public static final ComposableSingletons$StudyMaterialBookItemUIKt INSTANCE = new ComposableSingletons$StudyMaterialBookItemUIKt();

    /**
     * The key -2069891277 is the same one StudyMaterialBookItemContent passes to traceEventStart.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2069891277, false, StudyMaterialBookItemContent.INSTANCE);
}
