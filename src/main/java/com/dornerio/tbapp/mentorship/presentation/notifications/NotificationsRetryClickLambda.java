/*
 * Supplies a shared zero-argument retry callback for the sample notifications screen; invoke runs
 * the empty onClick and returns Unit, so retrying does nothing.
 */
package com.dornerio.tbapp.mentorship.presentation.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationsRetryClickLambda extends Lambda implements Function0 {
    public static final NotificationsRetryClickLambda INSTANCE = new NotificationsRetryClickLambda();

    public NotificationsRetryClickLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    // No-op handler used by the preview.
    public final void onClick() {
    }
}
