/*
 * Holds the three BookListItemCard sample bodies as composable lambda instances that are created
 * once during class initialisation. Each field wraps the matching LambdaN.INSTANCE with
 * composableLambdaInstance, using the same integer key that the body passes to traceEventStart.
 * The false argument is the library's tracked flag.
 */
package com.dornerio.tbapp.norreren.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: BookListItemCard.kt */
public final class ComposableSingletons$BookListItemCardKt {
    public static final ComposableSingletons$BookListItemCardKt INSTANCE = new ComposableSingletons$BookListItemCardKt();
    /**
     * Static fields initialise in declaration order. Each is public and non-final, and none has a
     * getter in this class.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1082992542, false, ComposableSingletons$BookListItemCardKt$Lambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1502509373, false, ComposableSingletons$BookListItemCardKt$Lambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1922026204, false, ComposableSingletons$BookListItemCardKt$Lambda3.INSTANCE);
}
