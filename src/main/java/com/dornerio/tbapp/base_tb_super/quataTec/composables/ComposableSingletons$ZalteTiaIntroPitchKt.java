/*
 * Creates, once when the class loads, the composable wrapper around the intro pitch's
 * animated-visibility content, and returns it through getLambda1.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.composables;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Holds the composable lambdas used by ZalteTiaIntroPitch.
public final class ComposableSingletons$ZalteTiaIntroPitchKt {
    public static final ComposableSingletons$ZalteTiaIntroPitchKt INSTANCE = new ComposableSingletons$ZalteTiaIntroPitchKt();
    /**
     * Same key as Lambda1's trace key. The casts only retype the wrapper as a three-argument
     * function.
     */
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda1 = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(811707072, false,
            ComposableSingletons$ZalteTiaIntroPitchKt$Lambda1.INSTANCE);

    /**
     * Returns the shared static wrapper.
     */
    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
