/*
 * Supplies a shared one-argument callback for notification taps in the sample screen; the tapped
 * MentorshipNotificationModel is accepted and ignored, and Unit is returned.
 */
package com.dornerio.tbapp.mentorship.presentation.notifications;

import com.dornerio.tbapp.mentorship.domain.models.notifications.MentorshipNotificationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationClickLambda extends Lambda implements Function1 {
    public static final NotificationClickLambda INSTANCE = new NotificationClickLambda();

    public NotificationClickLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to MentorshipNotificationModel before the empty handler runs, so a
        // value of another type would throw here.
        onNotificationClick((MentorshipNotificationModel) obj);
        return Unit.INSTANCE;
    }

    // No-op handler used by the preview.
    public final void onNotificationClick(MentorshipNotificationModel it) {
    }
}
