/*
 * Supplies one shared Function2 that emits no UI when composed and only opens and closes a trace
 * section. The holder registers INSTANCE as lambda2 under key -1143151497, matching the trace key
 * used here.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

/* compiled from: MentorshipItemOverviewPageLoadingUI.kt */
public final class ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$b extends Lambda implements Function2 {
    public static final ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$b INSTANCE = new ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$b();

    public ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$b() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Changed 10 gives 10 & 11 = 10, not 2, so the body runs even if the composer could skip;
        // only a masked value of exactly 2 plus getSkipping() reaches skipToGroupEnd.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1143151497, i, -1, "com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt.lambda-2.<anonymous> (MentorshipItemOverviewPageLoadingUI.kt:46)");
            }
            // The end call uses the same isTraceInProgress check as the start, so both are issued
            // together while tracing stays on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
