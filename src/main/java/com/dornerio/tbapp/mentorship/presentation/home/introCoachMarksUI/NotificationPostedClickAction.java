/*
 * A click handler for an announcement's posted information. Calling it does nothing and returns
 * Unit. It is shared through one static instance.
 */
package com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationPostedClickAction extends Lambda implements Function0 {
    public static final NotificationPostedClickAction INSTANCE = new NotificationPostedClickAction();

    public NotificationPostedClickAction() {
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
