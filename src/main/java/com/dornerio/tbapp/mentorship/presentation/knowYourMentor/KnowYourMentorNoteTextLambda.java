/*
 * Shared one-argument callback that accepts a String and discards it, returning Unit. The generic
 * invoke casts its argument to String first, so a value of another type throws ClassCastException.
 */
package com.dornerio.tbapp.mentorship.presentation.knowYourMentor;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: MentorshipKnowYourMentorScreenUI.kt */
public final class KnowYourMentorNoteTextLambda extends Lambda implements Function1 {
    public static final KnowYourMentorNoteTextLambda INSTANCE = new KnowYourMentorNoteTextLambda();

    public KnowYourMentorNoteTextLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object str) {
        invoke((String) str);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
    }
}
