/*
 * Holds the single companion product body as a static Function2. It is created once at class load
 * by composableLambdaInstance with key 255674495, tracking false and the a singleton. The cast to
 * raw Function2 is checked at that point, but its type arguments are not.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SuperCompanionProductUIKt {
    public static final ComposableSingletons$SuperCompanionProductUIKt INSTANCE = new ComposableSingletons$SuperCompanionProductUIKt();
    public static Function2<Composer, Integer, Unit> companionProductLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(255674495, false, ComposableSingletons$SuperCompanionProductUIKt$a.INSTANCE);
}
