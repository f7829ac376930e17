package com.dornerio.tbapp.mentorship.presentation.knowYourMentor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/* compiled from: MentorshipKnowYourMentorScreenUI.kt */
public final class KnowYourMentorNoteDismissLambda extends Lambda implements Function0 {
    /**
     * Shared no-op dismiss callback. It ignores the call and returns Unit.INSTANCE.
     */
    public static final KnowYourMentorNoteDismissLambda INSTANCE = new KnowYourMentorNoteDismissLambda();

    public KnowYourMentorNoteDismissLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * Intentionally empty; dismiss has no effect for this caller.
     */
    public final void invokeAction() {
    }
}
