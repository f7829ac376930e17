package com.dornerio.tbapp.mentorship.presentation.knowYourMentor;

import kotlin.Unit;

import lz0.l_2;

import mz0.s_2;

/* compiled from: MentorshipKnowYourMentorScreenUI.kt */
public final class KnowYourMentorNoteTextLambda extends s_2 implements l_2 {
    /**
     * Shared one-argument no-op. A non-String argument still throws ClassCastException at the
     * cast.
     */
    public static final KnowYourMentorNoteTextLambda INSTANCE = new KnowYourMentorNoteTextLambda();

    public KnowYourMentorNoteTextLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object str) {
        invoke((String) str);
        return Unit.INSTANCE;
    }

    /**
     * The text is ignored, null included.
     */
    public final void invoke(String str) {
    }
}
