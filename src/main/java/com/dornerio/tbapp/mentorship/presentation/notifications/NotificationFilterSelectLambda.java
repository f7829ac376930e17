/*
 * Supplies a shared filter-selection callback for the sample notifications screen; the selected
 * index is unboxed and then ignored.
 */
package com.dornerio.tbapp.mentorship.presentation.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationFilterSelectLambda extends Lambda implements Function1 {
    public static final NotificationFilterSelectLambda INSTANCE = new NotificationFilterSelectLambda();

    public NotificationFilterSelectLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxes through Number so any numeric box is accepted before the empty typed invoke
        // runs.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The body is empty, so choosing a filter changes nothing.
     */
    public final void invoke(int it) {
    }
}
