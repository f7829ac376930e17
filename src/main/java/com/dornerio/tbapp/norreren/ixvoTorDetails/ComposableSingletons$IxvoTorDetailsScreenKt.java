package com.dornerio.tbapp.norreren.ixvoTorDetails;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds the screen's composable lambdas as singletons so every composition reuses the same
 * instances instead of building new ones.
 */
public final class ComposableSingletons$IxvoTorDetailsScreenKt {
    public static final ComposableSingletons$IxvoTorDetailsScreenKt INSTANCE;
    public static Function3<LazyItemScope, Composer, Integer, Unit> spacerLambda;
    public static Function3<LazyItemScope, Composer, Integer, Unit> titleLambda;

    static {
        ComposableSingletons$IxvoTorDetailsScreenKt composableSingletons$IxvoTorDetailsScreenKt = new ComposableSingletons$IxvoTorDetailsScreenKt();
        INSTANCE = composableSingletons$IxvoTorDetailsScreenKt;
        // The key -1434687541 matches the trace key inside IxvoTorSpacerLambda; false marks
        // the lambda as not tracked, since it captures nothing.
        spacerLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1434687541, false, IxvoTorSpacerLambda.INSTANCE);
        // The key 406791504 pairs with the trace key in IxvoTorTitleLambda, so both must
        // change together.
        titleLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(406791504, false, IxvoTorTitleLambda.INSTANCE);
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSpacerLambda() {
        return spacerLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getTitleLambda() {
        return titleLambda;
    }
}
