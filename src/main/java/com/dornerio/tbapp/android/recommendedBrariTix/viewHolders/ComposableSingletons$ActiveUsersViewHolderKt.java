/*
 * Holds the two composable lambdas of the active-users card as static fields, built once in the
 * static initializer. Each wraps a singleton lambda under the same key that lambda passes to
 * traceEventStart. lambda1 wraps the count and lambda2 wraps the card. The card reads lambda1
 * through INSTANCE.getLambda1() each time it is invoked.
 */
package com.dornerio.tbapp.android.recommendedBrariTix.viewHolders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ActiveUsersViewHolderKt {
    public static final ComposableSingletons$ActiveUsersViewHolderKt INSTANCE = new ComposableSingletons$ActiveUsersViewHolderKt();
    public static Function2<Composer, Integer, Unit> lambda1;
    public static Function2<Composer, Integer, Unit> lambda2;

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    static {
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(35072731, false, ActiveUsersCountLambda.INSTANCE);
        lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2046287998, false, ActiveUsersCardLambda.INSTANCE);
    }
}
