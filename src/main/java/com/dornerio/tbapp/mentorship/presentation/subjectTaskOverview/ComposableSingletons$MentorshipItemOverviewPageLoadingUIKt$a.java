/*
 * Supplies one shared Function2 whose composable body emits no UI and only records a trace section
 * while tracing is active. The holder class wraps INSTANCE as lambda1 under key -489480946, the
 * same key this body passes to traceEventStart.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

/* compiled from: MentorshipItemOverviewPageLoadingUI.kt */
public final class ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$a extends Lambda implements Function2 {
    public static final ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$a INSTANCE = new ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$a();

    public ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt$a() {
        super(2);
    }

    /**
     * Bridges the untyped Function2 call: the second argument must be a Number or the cast throws,
     * and Unit satisfies the Object result.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when the masked flags equal 2 and the composer allows skipping; changed 2
        // gives 2 & 11 = 2, so skipToGroupEnd runs, while changed 3 gives 3 and the body runs.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-489480946, i, -1, "com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.ComposableSingletons$MentorshipItemOverviewPageLoadingUIKt.lambda-1.<anonymous> (MentorshipItemOverviewPageLoadingUI.kt:34)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
