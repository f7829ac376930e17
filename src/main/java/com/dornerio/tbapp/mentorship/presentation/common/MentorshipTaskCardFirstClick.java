/*
 * Zero-argument click handler singleton given to the first task card sample; invoking it runs
 * onClick, which takes no action, and returns Unit.
 */
package com.dornerio.tbapp.mentorship.presentation.common;

import composeui.LayoutValues;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/* compiled from: MentorshipTaskCardUI.kt */
public final class MentorshipTaskCardFirstClick extends Lambda<Unit> implements Function0<Unit> {
    public static final MentorshipTaskCardFirstClick INSTANCE = new MentorshipTaskCardFirstClick();

    public MentorshipTaskCardFirstClick() {
        // Passes arity 0 to kotlin.jvm.internal.Lambda, matching Function0.
        super(0);
    }

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
    }
}
