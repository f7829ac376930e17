/*
 * The view-all action for the Ongoing Subjects header. Calling it does nothing and returns Unit,
 * through one shared static instance.
 */
package com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OngoingSubjectsHeaderAction extends Lambda implements Function0 {
    public static final OngoingSubjectsHeaderAction INSTANCE = new OngoingSubjectsHeaderAction();

    public OngoingSubjectsHeaderAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
    }
}
