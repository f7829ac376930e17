/*
 * Composes the mentorship empty state as a two-argument composable body. It calls
 * MentorshipEmptyState with null and zero placeholders for its first four arguments and fixed
 * trailing ints, so the result depends only on how that function treats these inputs.
 * ComposableSingletons$TbMentorshipEmptyStateUIKt wraps this single instance as its
 * previewContent.
 */
package com.dornerio.tbapp.mentorship.presentation.common;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import mentorship.presentation.common.MentorshipEmptyStateKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

/* compiled from: TbMentorshipEmptyStateUI.kt */
public final class TbMentorshipEmptyStatePreviewContent extends Lambda implements Function2 {
    public static final TbMentorshipEmptyStatePreviewContent INSTANCE = new TbMentorshipEmptyStatePreviewContent();

    public TbMentorshipEmptyStatePreviewContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only a Composer and a Number are accepted; anything else throws a ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // There is no scope receiver to null-check here, and a different mask is applied to
        // $changed than in the row-scope contents.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(197564783, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.common.ComposableSingletons$TbMentorshipEmptyStateUIKt.lambda-1.<anonymous> (TbMentorshipEmptyStateUI.kt:67)");
            }
            // Nothing from this lambda's inputs reaches the empty state except the composer
            // itself.
            MentorshipEmptyStateKt.MentorshipEmptyState(null, 0, null, null, $composer, 0, 15);
            if (ComposerKt.isTraceInProgress()) {
                // Closes the trace only when one was opened above.
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
