/*
 * Keeps two shared composable lambdas for the weekly leaderboard, each wrapped once when the class
 * loads. lambda1 is a Button row body that draws GoToTopIconLambda's arrow. lambda2 is
 * EmptyLambda, a body that draws nothing.
 */
package com.dornerio.tbapp.base_tb_super.analytics.weeklyLeaderboard;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$WeeklyLeaderboardComposeUIKt {
    public static final ComposableSingletons$WeeklyLeaderboardComposeUIKt INSTANCE = new ComposableSingletons$WeeklyLeaderboardComposeUIKt();
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1645957479, false, GoToTopIconLambda.INSTANCE);
    /**
     * Unlike lambda1 it has no receiver scope, so it fits any slot typed as a plain
     * composer-and-flags function.
     */
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-310320968, false, EmptyLambda.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
