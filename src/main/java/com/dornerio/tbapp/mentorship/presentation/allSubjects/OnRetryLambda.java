package com.dornerio.tbapp.mentorship.presentation.allSubjects;

import ignore.Unit;

import kotlinfunctions.Function0;

import kotlinhelpers.Lambda;

/**
 * Preview retry callback that does nothing, shared through INSTANCE.
 */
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
