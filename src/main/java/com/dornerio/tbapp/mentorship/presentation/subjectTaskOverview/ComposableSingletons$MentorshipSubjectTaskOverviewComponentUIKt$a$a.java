/*
 * Supplies one shared no-argument callback with an empty body; the component body hands it to
 * subjectOrTaskOverview, so that action does nothing.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/* compiled from: MentorshipSubjectTaskOverviewComponentUI.kt */
public final class ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a$a extends Lambda implements Function0 {
    public static final ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a$a INSTANCE = new ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a$a();

    public ComposableSingletons$MentorshipSubjectTaskOverviewComponentUIKt$a$a() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    /**
     * Returns immediately; invoke wraps this and yields Unit.
     */
    public final void onInvoke() {
    }
}
