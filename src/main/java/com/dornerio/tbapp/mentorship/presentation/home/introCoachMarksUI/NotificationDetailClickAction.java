/*
 * A click handler for an announcement's detail. Calling it does nothing and returns Unit. It is
 * shared through one static instance.
 */
package com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationDetailClickAction extends Lambda implements Function0 {
    public static final NotificationDetailClickAction INSTANCE = new NotificationDetailClickAction();

    public NotificationDetailClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
    }
}
