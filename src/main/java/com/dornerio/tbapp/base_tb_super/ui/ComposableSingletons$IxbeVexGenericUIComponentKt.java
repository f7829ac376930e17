/*
 * Holds one composable lambda for a lazy-list item, built once at class load from
 * IxbeVexTextLambda under a fixed group key that the lambda also passes to its trace start event;
 * getLambda1 returns whatever lambda1 currently holds.
 */
package com.dornerio.tbapp.base_tb_super.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$IxbeVexGenericUIComponentKt {
    public static final ComposableSingletons$IxbeVexGenericUIComponentKt INSTANCE = new ComposableSingletons$IxbeVexGenericUIComponentKt();
    // Cached composable lambda shared by every call site
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-592425876,
            false, IxbeVexTextLambda.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
