/*
 * Holds a single shared composable lambda for the overview card sample, so every read of lambda1
 * yields the same wrapper around OverviewCardLambda instead of building a new one.
 */
package com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MentorshipYourMentorOverviewCardUIKt {
    public static final ComposableSingletons$MentorshipYourMentorOverviewCardUIKt INSTANCE = new ComposableSingletons$MentorshipYourMentorOverviewCardUIKt();

    /**
     * The key passed here is the same one OverviewCardLambda hands to traceEventStart, which ties
     * the wrapper to the body it runs.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda1 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(152624909, false, OverviewCardLambda.INSTANCE);
}
