package com.dornerio.tbapp.mentorship.presentation.common;

import ignore.Unit;

import kotlinhelpers.Lambda;

import functions.Function0;

/* compiled from: MentorshipTaskCardUI.kt */
public final class MentorshipTaskCardSecondClick extends Lambda implements Function0<Unit> {
    /**
     * Shared stateless handler for the second task card in the preview; clicking has no effect.
     */
    public static final MentorshipTaskCardSecondClick INSTANCE = new MentorshipTaskCardSecondClick();

    public MentorshipTaskCardSecondClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Returns Unit after the empty click body, so callers see no result.
        onClick();
        return Unit.a;
    }

    public final void onClick() {
    }
}
