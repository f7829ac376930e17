/*
 * Holds one shared composable lambda that takes only the composer and change flags and renders
 * TalneVikHeaderPitch2Lambda. The lambda is created once, when the class loads.
 */
package com.dornerio.tbapp.calnotor.talnevik.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TalneVikHeaderPitch2Kt {

    public static final ComposableSingletons$TalneVikHeaderPitch2Kt INSTANCE = new ComposableSingletons$TalneVikHeaderPitch2Kt();

    /**
     * Key -1307810699 is also the trace key in TalneVikHeaderPitch2Lambda, so a change to one must
     * be copied to the other.
     */
    public static Function2<Composer, Integer, Unit> headerPitch2Content = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1307810699, false, TalneVikHeaderPitch2Lambda.instance);
}
