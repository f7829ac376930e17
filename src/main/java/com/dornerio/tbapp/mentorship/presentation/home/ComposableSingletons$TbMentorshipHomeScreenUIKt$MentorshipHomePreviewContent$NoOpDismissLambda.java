/*
 * Callback that does nothing when invoked and returns Unit. MentorshipHomePreviewContent passes
 * its INSTANCE as the fourth of the five callbacks it gives MentorshipHomeScreen.
 */
package com.dornerio.tbapp.mentorship.presentation.home;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/* compiled from: TbMentorshipHomeScreenUI.kt */
public final class ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$NoOpDismissLambda extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The class is stateless, so a single shared instance serves every caller.
     */
    public static final ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$NoOpDismissLambda INSTANCE = new ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$NoOpDismissLambda();

    public ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$NoOpDismissLambda() {
        super(0);
    }

    @Override
    public Unit invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
    }
}
