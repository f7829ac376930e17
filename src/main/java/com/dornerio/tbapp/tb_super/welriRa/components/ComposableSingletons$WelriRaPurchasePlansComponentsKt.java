/*
 * Holds the purchase plans preview lambda, built once at class initialisation by
 * composableLambdaInstance, untracked, keyed with the same value the wrapped class uses for
 * tracing; callers read the public static field directly.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$WelriRaPurchasePlansComponentsKt {

    public static final ComposableSingletons$WelriRaPurchasePlansComponentsKt INSTANCE = new ComposableSingletons$WelriRaPurchasePlansComponentsKt();

    public static Function3<ColumnScope, Composer, Integer, Unit> purchasePlansPreview = (Function3) ComposableLambdaKt.composableLambdaInstance(-2080997122, false, ComposableSingletons$WelriRaPurchasePlansComponentsKt$a.INSTANCE);
}
