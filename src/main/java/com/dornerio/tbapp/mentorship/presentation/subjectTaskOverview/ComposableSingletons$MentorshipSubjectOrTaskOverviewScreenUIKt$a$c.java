/*
 * Supplies one shared no-argument callback with an empty body; the screen body passes it as the
 * third of its four callbacks.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/* compiled from: MentorshipSubjectOrTaskOverviewScreenUI.kt */
public final class ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$c extends Lambda implements Function0 {
    public static final ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$c INSTANCE = new ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$c();

    public ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$c() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Invocation runs the empty onInvoke and yields Unit, so nothing changes.
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
    }
}
