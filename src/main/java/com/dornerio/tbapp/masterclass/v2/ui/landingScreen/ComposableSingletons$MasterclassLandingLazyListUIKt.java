/*
 * Holds two shared composable lambdas for lazy-list items. Each is built once in a static field by
 * passing a stateless lambda singleton to composableLambdaInstance, and is read back through a
 * getter on INSTANCE. The first draws the suggested past classes heading and the second draws the
 * thin spacer item.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MasterclassLandingLazyListUIKt {
    public static final ComposableSingletons$MasterclassLandingLazyListUIKt INSTANCE = new ComposableSingletons$MasterclassLandingLazyListUIKt();
    /**
     * The key 1780058384 is the same number SuggestedPastClassesTextLambda passes to
     * traceEventStart, and false is passed as the tracked flag.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> suggestedPastClassesLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1780058384, false, SuggestedPastClassesTextLambda.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> dividerLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1736922901, false, DividerItemLambda.INSTANCE);

    /**
     * Reads the static field at call time, so a later assignment to the public field is what
     * callers get.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getSuggestedPastClassesLambda() {
        return suggestedPastClassesLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getDividerLambda() {
        return dividerLambda;
    }
}
