/*
 * Builds two shared composable lambdas once, when the class loads, and hands them out through
 * getters so every caller reuses the same instances. Each wraps the singleton of a header lambda
 * class through composableLambdaInstance with its own key and tracking off. The same keys reappear
 * as the trace ids inside those lambda classes, which ties trace events to these instances.
 */
package com.dornerio.tbapp.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$LazyColumnWIthScrollableHeaderKt {
    public static final ComposableSingletons$LazyColumnWIthScrollableHeaderKt INSTANCE;
    public static Function2<Composer, Integer, Unit> lambda1;
    public static Function2<Composer, Integer, Unit> lambda2;

    static {
        INSTANCE = new ComposableSingletons$LazyColumnWIthScrollableHeaderKt();
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(190595522, false, LazyColumnHeaderLambda1.INSTANCE);
        lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-149729148, false, LazyColumnHeaderLambda2.INSTANCE);
    }

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return ComposableSingletons$LazyColumnWIthScrollableHeaderKt.lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return ComposableSingletons$LazyColumnWIthScrollableHeaderKt.lambda2;
    }
}
