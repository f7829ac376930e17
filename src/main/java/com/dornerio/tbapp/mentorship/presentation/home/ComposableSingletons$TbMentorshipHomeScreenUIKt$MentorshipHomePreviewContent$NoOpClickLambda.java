/*
 * Callback that does nothing when invoked and returns Unit. MentorshipHomePreviewContent passes
 * its INSTANCE as the third of the five callbacks it gives MentorshipHomeScreen.
 */
package com.dornerio.tbapp.mentorship.presentation.home;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/* compiled from: TbMentorshipHomeScreenUI.kt */
public final class ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$NoOpClickLambda extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The class has no state, so one shared instance is enough.
     */
    public static final ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$NoOpClickLambda INSTANCE = new ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$NoOpClickLambda();

    public ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$NoOpClickLambda() {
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
