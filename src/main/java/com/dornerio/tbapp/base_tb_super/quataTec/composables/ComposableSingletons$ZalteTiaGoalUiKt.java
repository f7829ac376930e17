/*
 * Creates, once when the class loads, the three composable wrappers for the ZalteTiaGoalUi lambda
 * bodies. Lambda2 fetches the first through getLambda1 and Lambda3 fetches the second through
 * getLambda2, which chains logo, card and page.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Holds the composable lambdas used by ZalteTiaGoalUi.
public final class ComposableSingletons$ZalteTiaGoalUiKt {
    public static final ComposableSingletons$ZalteTiaGoalUiKt INSTANCE = new ComposableSingletons$ZalteTiaGoalUiKt();
    /**
     * Same key as Lambda1's trace key. Lambda2 draws this as its logo surface's content.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(523968228, false,
            ComposableSingletons$ZalteTiaGoalUiKt$Lambda1.INSTANCE);
    /**
     * Card body, drawn inside Lambda3's full-width surface. Its key matches Lambda2's trace key.
     */
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1130370677, false,
            ComposableSingletons$ZalteTiaGoalUiKt$Lambda2.INSTANCE);
    /**
     * Page body wrapper, keyed with the same number Lambda3 passes to its trace event.
     */
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1180925344, false,
            ComposableSingletons$ZalteTiaGoalUiKt$Lambda3.INSTANCE);

    /**
     * Returns the shared static field, so every caller draws through the same wrapper.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    /**
     * Returns the shared lambda2 wrapper used by Lambda3's card surface.
     */
    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
