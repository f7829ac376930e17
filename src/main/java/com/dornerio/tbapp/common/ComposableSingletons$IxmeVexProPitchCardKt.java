/*
 * Holds the Buy Now button content as a static field: IxmeVexButtonContent.INSTANCE wrapped by
 * composableLambdaInstance under key 1082442483. The field is public and not final, so getLambda1
 * returns whatever is currently assigned.
 */
package com.dornerio.tbapp.common;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$IxmeVexProPitchCardKt {
    public static final ComposableSingletons$IxmeVexProPitchCardKt INSTANCE = new ComposableSingletons$IxmeVexProPitchCardKt();

    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1082442483, false, IxmeVexButtonContent.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
