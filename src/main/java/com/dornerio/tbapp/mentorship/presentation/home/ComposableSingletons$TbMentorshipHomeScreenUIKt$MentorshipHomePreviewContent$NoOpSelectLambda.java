/*
 * Callback that does nothing when invoked and returns Unit. MentorshipHomePreviewContent passes
 * its INSTANCE as the fifth and last callback it gives MentorshipHomeScreen.
 */
package com.dornerio.tbapp.mentorship.presentation.home;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/* compiled from: TbMentorshipHomeScreenUI.kt */
public final class ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$NoOpSelectLambda extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The class has no state, so one shared instance serves all uses.
     */
    public static final ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$NoOpSelectLambda INSTANCE = new ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$NoOpSelectLambda();

    public ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$NoOpSelectLambda() {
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
