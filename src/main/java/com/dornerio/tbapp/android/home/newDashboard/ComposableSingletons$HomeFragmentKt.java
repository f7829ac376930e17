/*
 * Holds one cached composable lambda that wraps HomeFragmentLambda.INSTANCE and takes a
 * LazyItemScope, so it fits as a lazy list item body. The lambda is built once when the class
 * initializes and returned on every read, so each caller and each recomposition shares the same
 * function object.
 */
package com.dornerio.tbapp.android.home.newDashboard;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$HomeFragmentKt {
    public static final ComposableSingletons$HomeFragmentKt INSTANCE = new ComposableSingletons$HomeFragmentKt();

    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1073949742, false, HomeFragmentLambda.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
