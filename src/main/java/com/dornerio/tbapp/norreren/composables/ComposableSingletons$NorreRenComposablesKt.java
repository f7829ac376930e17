/*
 * Holds six lazy-list item bodies as composable lambda instances that are built once when the
 * class initialises. Four draw a Spacer with LayoutValues.height at dp(10), one draws
 * LayoutValues.width at dp(20), and one runs countDescriptionFilterPreview. Each wrapper is
 * created by composableLambdaInstance with the same key that its body passes to traceEventStart,
 * and false as the library's tracked flag.
 */
package com.dornerio.tbapp.norreren.composables;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* compiled from: NorreRenComposables.kt */
public final class ComposableSingletons$NorreRenComposablesKt {
    /**
     * The getters are instance methods, so callers reach them through this INSTANCE. They return
     * the current static field values.
     */
    public static final ComposableSingletons$NorreRenComposablesKt INSTANCE = new ComposableSingletons$NorreRenComposablesKt();
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(13593442, false, ComposableSingletons$NorreRenComposablesKt$Lambda1.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda2 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-43271904, false, ComposableSingletons$NorreRenComposablesKt$Lambda2.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda3 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-100137250, false, ComposableSingletons$NorreRenComposablesKt$Lambda3.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda4 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-157002596, false, ComposableSingletons$NorreRenComposablesKt$Lambda4.INSTANCE);
    /**
     * lambda5 and lambda6 have no getter in this class and are reachable only through their public
     * static fields.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda5 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-319630509, false, ComposableSingletons$NorreRenComposablesKt$Lambda5.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda6 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-908908292, false, ComposableSingletons$NorreRenComposablesKt$Lambda6.INSTANCE);

    /**
     * The fields are not final, so this returns whatever lambda1 holds at the moment of the call.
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
