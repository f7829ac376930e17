/*
 * Shared no-op Function0 singleton passed to the all-subjects screen content. invoke runs the
 * empty onDismiss and returns Unit, so calling it changes nothing.
 */
package com.dornerio.tbapp.mentorship.presentation.allSubjects;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OnDismissLambda extends Lambda implements Function0 {

    public static final OnDismissLambda INSTANCE = new OnDismissLambda();

    public OnDismissLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        onDismiss();
        return Unit.INSTANCE;
    }

    public final void onDismiss() {
    }
}
