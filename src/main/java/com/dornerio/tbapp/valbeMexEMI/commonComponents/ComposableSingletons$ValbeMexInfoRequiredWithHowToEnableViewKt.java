package com.dornerio.tbapp.valbeMexEMI.commonComponents;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ValbeMexInfoRequiredWithHowToEnableViewKt {
    public static final ComposableSingletons$ValbeMexInfoRequiredWithHowToEnableViewKt INSTANCE = new ComposableSingletons$ValbeMexInfoRequiredWithHowToEnableViewKt();
    /**
     * The key 338383395 must match the traceEventStart key in ValbeMexInfoRequiredContentLambda;
     * false means the lambda is not tracked for recomposition.
     */
    public static Function2<Composer, Integer, Unit> ValbeMexInfoRequiredLambda =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(338383395, false, ValbeMexInfoRequiredContentLambda.INSTANCE);
}
