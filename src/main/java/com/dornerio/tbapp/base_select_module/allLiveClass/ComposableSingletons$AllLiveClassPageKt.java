/*
 * Holds four lazy-item content lambdas as static fields. Each field is built once, at class
 * initialization, by wrapping one shared item object with
 * ComposableLambdaKt.composableLambdaInstance under a fixed key. The getters return those fields,
 * so callers reuse the same wrappers on every recomposition instead of creating new lambdas.
 */
package com.dornerio.tbapp.base_select_module.allLiveClass;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$AllLiveClassPageKt {

    public static final ComposableSingletons$AllLiveClassPageKt INSTANCE = new ComposableSingletons$AllLiveClassPageKt();

    /**
     * The key 1190582742 matches the one SpacerItemComposable passes to traceEventStart, and false
     * marks the lambda as not tracked.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1190582742, false, SpacerItemComposable.INSTANCE);

    /**
     * This field wraps the empty-state item whose title is oops_no_upcoming_classes_yet, under the
     * key that item also traces with.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda2 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1683224552, false, OopsNoClassesItemComposable.INSTANCE);

    /**
     * This field wraps the empty-state item whose title is no_upcoming_classes_yet.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda3 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(918067976, false, NoClassesItemComposable.INSTANCE);

    /**
     * This field wraps the second spacer item, which is separate from lambda1 even though it draws
     * the same spacer.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda4 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-274550021, false, BottomSpacerItemComposable.INSTANCE);

    /**
     * The getters return the field's current value, not a fresh wrapper.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }
}
