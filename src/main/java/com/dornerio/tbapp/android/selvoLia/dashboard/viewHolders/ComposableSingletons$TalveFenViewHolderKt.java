/*
 * Holds one shared composable lambda, built once when the class loads, that wraps
 * TalveFenComposable.instance. It exposes that lambda both as a static field and through a getter.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$TalveFenViewHolderKt {
    public static final ComposableSingletons$TalveFenViewHolderKt INSTANCE = new ComposableSingletons$TalveFenViewHolderKt();
    /**
     * The group key given here equals the one TalveFenComposable reports when tracing.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-587170089, false, TalveFenComposable.instance);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1$legacy_release() {
        return lambda_1;
    }
}
