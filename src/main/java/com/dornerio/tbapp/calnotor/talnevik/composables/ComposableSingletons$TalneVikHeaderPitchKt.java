package com.dornerio.tbapp.calnotor.talnevik.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds the cached lambda for the header pitch so every composition reuses the same wrapped
 * instance.
 */
public final class ComposableSingletons$TalneVikHeaderPitchKt {

    public static final ComposableSingletons$TalneVikHeaderPitchKt INSTANCE = new ComposableSingletons$TalneVikHeaderPitchKt();

    /**
     * Key 2082143738 must stay equal to the trace key in TalneVikHeaderPitchLambda; tracking is off
     * because nothing is captured.
     */
    public static Function3<String, Composer, Integer, Unit> headerPitchContent = (Function3<String, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2082143738, false, TalneVikHeaderPitchLambda.instance);

    public final Function3<String, Composer, Integer, Unit> getHeaderPitchContent() {
        return headerPitchContent;
    }
}
