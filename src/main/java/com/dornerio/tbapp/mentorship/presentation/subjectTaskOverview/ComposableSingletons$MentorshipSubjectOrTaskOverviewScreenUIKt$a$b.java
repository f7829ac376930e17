/*
 * Supplies one shared no-argument callback with an empty body; the screen body passes it as the
 * second callback, right after the attachment handler.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/* compiled from: MentorshipSubjectOrTaskOverviewScreenUI.kt */
public final class ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$b extends Lambda implements Function0 {
    public static final ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$b INSTANCE = new ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$b();

    public ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$b() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Calling it only returns Unit, so the action it is wired to has no effect.
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
    }
}
