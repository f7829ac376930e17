package com.dornerio.tbapp.mentorship.presentation.knowYourMentor;

import kotlin.Unit;

import lz0.a_2;

import mz0.s_2;

/* compiled from: MentorshipKnowYourMentorScreenUI.kt */
public final class KnowYourMentorNoteConfirmLambda extends s_2 implements a_2 {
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
