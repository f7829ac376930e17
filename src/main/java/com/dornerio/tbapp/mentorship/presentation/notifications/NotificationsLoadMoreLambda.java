/*
 * Supplies a shared zero-argument load-more callback for the sample notifications screen; invoke
 * runs the empty onClick and returns Unit, so no further items are fetched.
 */
package com.dornerio.tbapp.mentorship.presentation.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationsLoadMoreLambda extends Lambda implements Function0 {
    public static final NotificationsLoadMoreLambda INSTANCE = new NotificationsLoadMoreLambda();

    public NotificationsLoadMoreLambda() {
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
