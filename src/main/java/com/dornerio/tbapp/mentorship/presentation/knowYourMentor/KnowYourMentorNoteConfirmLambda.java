package com.dornerio.tbapp.mentorship.presentation.knowYourMentor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/* compiled from: MentorshipKnowYourMentorScreenUI.kt */
public final class KnowYourMentorNoteConfirmLambda extends Lambda implements Function0 {
    /**
     * Shared no-op confirm callback. It ignores the call and returns Unit.INSTANCE.
     */
    public static final KnowYourMentorNoteConfirmLambda INSTANCE = new KnowYourMentorNoteConfirmLambda();

    public KnowYourMentorNoteConfirmLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * Intentionally empty; confirm has no effect for this caller.
     */
    public final void invokeAction() {
    }
}
