/*
 * Composable block that emits no UI. When it is not skipped it only opens and closes a trace
 * section; when the flags allow, it tells the composer to skip to the group's end. It is
 * registered as lambda2 in the loading-UI holder.
 */
package com.dornerio.tbapp.mentorship.presentation.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/* compiled from: MentorshipHomeScreenLoadingUI.kt */
public final class ComposableSingletons$MentorshipHomeScreenLoadingUIKt$EmptyPlaceholderContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$MentorshipHomeScreenLoadingUIKt$EmptyPlaceholderContent INSTANCE = new ComposableSingletons$MentorshipHomeScreenLoadingUIKt$EmptyPlaceholderContent();

    public ComposableSingletons$MentorshipHomeScreenLoadingUIKt$EmptyPlaceholderContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i11) {
        // 11 masks the force bit and the low flag bits. A value of exactly 2 means unchanged
        // input, and only then, with a skipping composer, is the body bypassed.
        if (((i11 & 11) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(590748652, i11, -1, "com.dornerio.tbapp.mentorship.presentation.home.ComposableSingletons$MentorshipHomeScreenLoadingUIKt.lambda-2.<anonymous> (MentorshipHomeScreenLoadingUI.kt:130)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
