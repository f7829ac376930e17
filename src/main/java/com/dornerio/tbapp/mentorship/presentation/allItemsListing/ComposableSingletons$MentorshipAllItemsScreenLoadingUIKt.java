/*
 * Wraps each of the three loading-screen lambdas once, at class load, into a static composable
 * wrapper. Each wrapper is keyed with the number its lambda passes to traceEventStart. Getters
 * return the first two wrappers, and the third is read straight from its field.
 */
package com.dornerio.tbapp.mentorship.presentation.allItemsListing;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MentorshipAllItemsScreenLoadingUIKt {

    public static final ComposableSingletons$MentorshipAllItemsScreenLoadingUIKt instance = new ComposableSingletons$MentorshipAllItemsScreenLoadingUIKt();

    /**
     * The wrapped lambdas are stateless singletons, so sharing one wrapper across compositions
     * carries no state between them.
     */
    public static Function2<Composer, Integer, Unit> loadingLambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1816217425, false, ScreenLoadingLambda1.instance);

    public static Function2<Composer, Integer, Unit> loadingLambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(384069466, false, ScreenLoadingLambda2.instance);

    public static Function2<Composer, Integer, Unit> loadingLambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-631761444, false, ScreenLoadingLambda3.instance);

    public final Function2<Composer, Integer, Unit> getLoadingLambda1() {
        return loadingLambda1;
    }

    public final Function2<Composer, Integer, Unit> getLoadingLambda2() {
        return loadingLambda2;
    }
}
