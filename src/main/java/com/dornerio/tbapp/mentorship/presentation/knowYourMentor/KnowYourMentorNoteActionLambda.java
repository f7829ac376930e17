package com.dornerio.tbapp.mentorship.presentation.knowYourMentor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/* compiled from: MentorshipKnowYourMentorScreenUI.kt */
public final class KnowYourMentorNoteActionLambda extends Lambda implements Function0 {
    /**
     * Shared no-op action callback. It ignores the call and returns Unit.INSTANCE.
     */
    public static final KnowYourMentorNoteActionLambda INSTANCE = new KnowYourMentorNoteActionLambda();

    public KnowYourMentorNoteActionLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * Intentionally empty; the action has no effect for this caller.
     */
    public final void invokeAction() {
    }
}
