/*
 * Shared Function1 singleton that accepts an all-subjects UI event and otherwise ignores it.
 * invoke casts the argument to MentorshipAllSubjectsUiEvent, delegates and returns Unit.
 */
package com.dornerio.tbapp.mentorship.presentation.allSubjects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import subjectevents.MentorshipAllSubjectsUiEvent;

public final class OnSubjectEventLambda extends Lambda implements Function1 {

    public static final OnSubjectEventLambda INSTANCE = new OnSubjectEventLambda();

    public OnSubjectEventLambda() {
        super(1);
    }

    public void onSubjectEvent(MentorshipAllSubjectsUiEvent subjectEvent) {
        // This null check is the method's only effect: a null event throws, and the parameter is
        // reported as "it".
        Intrinsics.checkNotNullParameter(subjectEvent, "it");
    }

    @Override
    public Object invoke(Object event) {
        onSubjectEvent((MentorshipAllSubjectsUiEvent) event);
        return Unit.INSTANCE;
    }
}
