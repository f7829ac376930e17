package com.dornerio.tbapp.mentorship.presentation.common;

import ignore.Unit;

import kotlinhelpers.Lambda;

import functions.Function0;

/* compiled from: MentorshipSubjectCardUI.kt */
public final class MentorshipSubjectCardUpcomingClick extends Lambda implements Function0<Unit> {
    /**
     * Shared stateless instance, so every preview card for the upcoming state passes the same
     * no-op click handler.
     */
    public static final MentorshipSubjectCardUpcomingClick INSTANCE = new MentorshipSubjectCardUpcomingClick();

    public MentorshipSubjectCardUpcomingClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Click does nothing, and invoke always returns Unit.
        onClick();
        return Unit.a;
    }

    public final void onClick() {
    }
}
