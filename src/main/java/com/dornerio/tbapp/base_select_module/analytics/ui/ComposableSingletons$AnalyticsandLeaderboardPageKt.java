/*
 * Holds the analytics page's two label-chip lambdas as static Function2 objects built once at
 * class load, each wrapped by composableLambdaInstance with the key its body also traces under;
 * the getters return those fields.
 */
package com.dornerio.tbapp.base_select_module.analytics.ui;

import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: AnalyticsandLeaderboardPage.kt */
public final class ComposableSingletons$AnalyticsandLeaderboardPageKt {
    public static final ComposableSingletons$AnalyticsandLeaderboardPageKt instance = new ComposableSingletons$AnalyticsandLeaderboardPageKt();

    /**
     * The false argument makes the wrapper untracked; lambda1 is the total-hours chip and lambda2
     * the attendance chip.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1646331533, false, AnalyticsLeaderboardTotalHoursLambda.instance);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(225122527, false, AnalyticsLeaderboardAttendanceInfoLambda.instance);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
