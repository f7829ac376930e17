/*
 * Supplies one shared no-argument callback with an empty body; the screen body passes it as the
 * last callback, just before the composer.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/* compiled from: MentorshipSubjectOrTaskOverviewScreenUI.kt */
public final class ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$d extends Lambda implements Function0 {
    public static final ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$d INSTANCE = new ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$d();

    public ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$d() {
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
