/*
 * Zero-argument action given to the first sample notification card; invoking it runs an empty body
 * and returns Unit, so clicks on that card change nothing.
 */
package com.dornerio.tbapp.mentorship.presentation.notifications.components;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstCardActionLambda extends Lambda implements Function0 {
    public static final FirstCardActionLambda INSTANCE =
            new FirstCardActionLambda();

    public FirstCardActionLambda() {
        super(0);
    }

    // Preview click handler; does nothing.
    public final void invokeBody() {
    }

    @Override
    public Object invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }
}
