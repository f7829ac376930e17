/*
 * Renders one full-width subtask card preview from hand-built MentorshipSubTaskCardData, so the
 * card can be checked without live data. The sample is a subjective assignment in status REJECT,
 * with click and dismiss wired to shared no-op callbacks. Compose reaches the typed invoke through
 * the generic bridge, which unboxes the change flags.
 */
package com.dornerio.tbapp.mentorship.presentation.taskOverview;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.mentorship.domain.models.subTask.MentorshipSubTaskCardData;
import com.dornerio.tbapp.mentorship.domain.models.subTask.SubTaskData;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import taskoverview.SubTaskCardKt;

public final class SubTaskCardPreviewContent extends Lambda implements Function3 {
    public static final SubTaskCardPreviewContent instance = new SubTaskCardPreviewContent();

    public SubTaskCardPreviewContent() {
        super(3);
    }

    public final void invoke(ColumnScope $this$PreviewBaseThemeWithColumn, Composer $composer, int $changed) {
        // A null column scope throws here before anything is emitted.
        Intrinsics.checkNotNullParameter($this$PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        // Skip when nothing changed and the composer allows skipping
        if ((($changed & 0x51) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2087382764, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.taskOverview.ComposableSingletons$MentorshipSubTaskCardUIKt.lambda-1.<anonymous> (MentorshipSubTaskCardUI.kt:261)");
            }
            // Title and description reuse one sample string, and the status is fixed to REJECT, so
            // this preview covers only that status.
            SubTaskCardKt.SubTaskCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), new MentorshipSubTaskCardData("Basics of polity", "Basics of polity", new SubTaskData.TypeSubjectiveAssignment(true, 100.0d, 24.5d), MentorshipSubTaskCardData.SubTaskStatus.REJECT), EmptySubTaskClickLambda.instance, EmptySubTaskDismissLambda.instance, $composer, 3462);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Bridge for the untyped Function3 interface: casts scope and composer and unboxes the
        // Integer flags.
        invoke((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
