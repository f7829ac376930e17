/*
 * Keeps one shared composable lambda that renders the notifications loading list, wrapping
 * NotificationsLoadingLambda.INSTANCE once for reuse.
 */
package com.dornerio.tbapp.mentorship.presentation.notifications;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MentorshipNotificationsLoadingUIKt {
    public static final ComposableSingletons$MentorshipNotificationsLoadingUIKt INSTANCE = new ComposableSingletons$MentorshipNotificationsLoadingUIKt();

    /**
     * Created when the class loads; the key equals the trace key used in
     * NotificationsLoadingLambda.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(817569492, false, NotificationsLoadingLambda.INSTANCE);
}
