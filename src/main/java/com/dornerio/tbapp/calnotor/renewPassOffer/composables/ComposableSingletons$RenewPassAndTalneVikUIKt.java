/*
 * Creates one composable-lambda wrapper per body when the class loads and keeps each in a public
 * static field, so every composition that reads a field reuses the same instance. Each key given
 * to composableLambdaInstance is the same value that the wrapped body passes to traceEventStart;
 * changing one without the other breaks that match. The five wrappers hold RenewButtonContent and
 * RenewLambda2 through RenewLambda5.
 */
package com.dornerio.tbapp.calnotor.renewPassOffer.composables;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

public final class ComposableSingletons$RenewPassAndTalneVikUIKt {
    public static final ComposableSingletons$RenewPassAndTalneVikUIKt INSTANCE = new ComposableSingletons$RenewPassAndTalneVikUIKt();

    /**
     * The RowScope receiver lets this wrapper serve as the content of a row-scoped button body. It
     * is the only field with an accessor here; the others are read directly.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1770441405, false, RenewButtonContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1247947444, false, RenewLambda2.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1781496639, false, RenewLambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1712935104, false, RenewLambda4.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1488913490, false, RenewLambda5.INSTANCE);

    /**
     * Reached through INSTANCE but returns the shared static field.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
