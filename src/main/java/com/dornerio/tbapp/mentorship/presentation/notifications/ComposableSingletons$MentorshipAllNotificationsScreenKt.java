/*
 * Keeps one shared composable lambda that renders the all-notifications screen with sample data,
 * wrapping NotificationsScreenLambda.INSTANCE once for reuse.
 */
package com.dornerio.tbapp.mentorship.presentation.notifications;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MentorshipAllNotificationsScreenKt {
    public static final ComposableSingletons$MentorshipAllNotificationsScreenKt INSTANCE = new ComposableSingletons$MentorshipAllNotificationsScreenKt();

    /**
     * Created when the class loads; the key equals the trace key used in
     * NotificationsScreenLambda.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1718296157, false, NotificationsScreenLambda.INSTANCE);
}
