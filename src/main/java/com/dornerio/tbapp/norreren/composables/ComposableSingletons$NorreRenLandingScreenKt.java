/*
 * Holds the two landing-screen bodies as composable lambda instances. lambda1 is a Function2 that
 * emits nothing. lambda2 is a lazy-list item Function3 that shows the empty-state message and
 * passes lambda1 into it. Each wrapper key matches the key its body traces, and both fields
 * initialise in declaration order.
 */
package com.dornerio.tbapp.norreren.composables;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$NorreRenLandingScreenKt {
    public static final ComposableSingletons$NorreRenLandingScreenKt INSTANCE = new ComposableSingletons$NorreRenLandingScreenKt();
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(588309777, false, ComposableSingletons$NorreRenLandingScreenKt$Lambda1.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda2 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2010843793, false, ComposableSingletons$NorreRenLandingScreenKt$Lambda2.INSTANCE);

    /**
     * Instance getters return the static fields as they currently stand.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
