/*
 * Shared no-op Function0 singleton passed to the all-subjects screen content. invoke runs the
 * empty onRetry and returns Unit, so a retry request does nothing.
 */
package com.dornerio.tbapp.mentorship.presentation.allSubjects;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OnRetryLambda extends Lambda implements Function0 {

    public static final OnRetryLambda INSTANCE = new OnRetryLambda();

    public OnRetryLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        onRetry();
        return Unit.INSTANCE;
    }

    public final void onRetry() {
    }
}
