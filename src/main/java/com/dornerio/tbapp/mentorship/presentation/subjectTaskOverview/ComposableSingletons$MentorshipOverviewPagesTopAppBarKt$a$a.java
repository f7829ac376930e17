/*
 * Supplies one shared no-argument callback that does nothing and returns Unit; the top-bar body
 * passes it to its first MentorshipOverviewPagesTopBar call.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/* compiled from: MentorshipOverviewPagesTopAppBar.kt */
public final class ComposableSingletons$MentorshipOverviewPagesTopAppBarKt$a$a extends Lambda implements Function0 {
    public static final ComposableSingletons$MentorshipOverviewPagesTopAppBarKt$a$a INSTANCE = new ComposableSingletons$MentorshipOverviewPagesTopAppBarKt$a$a();

    public ComposableSingletons$MentorshipOverviewPagesTopAppBarKt$a$a() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    /**
     * Empty body: triggering the callback has no effect.
     */
    public final void onInvoke() {
    }
}
