/*
 * Holds one shared composable row-content lambda for the weekly mentorship screen. It is built
 * once at class load from WeeklyMentorshipLambda1 and handed out through getLambda1, so callers
 * reuse one instance.
 */
package com.dornerio.tbapp.ui.weeklyNewsLetter;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;


import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

public final class ComposableSingletons$WeeklyMentorshipKt {
    public static final ComposableSingletons$WeeklyMentorshipKt INSTANCE = new ComposableSingletons$WeeklyMentorshipKt();
    /**
     * Key -1587007815 is the same key that WeeklyMentorshipLambda1 reports to tracing.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1587007815, false, WeeklyMentorshipLambda1.INSTANCE);

    public ComposableSingletons$WeeklyMentorshipKt() {
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
