/*
 * Draws the body of the submitted ElnoNix preview inside a column: a top app bar, a timeline
 * overview, a performance overview and an uploaded-files row, called in that order. Each child
 * gets a full-width modifier, fixed sample text and shared no-op callbacks, so the preview needs
 * no live data. Compose reaches the typed invoke through the generic three-argument bridge, which
 * unboxes the change flags first.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import elnonix.MentorshipSubmittedElnoNixComponents;

public final class SubmittedElnoNixPreviewContent extends Lambda implements Function3 {
    public static final SubmittedElnoNixPreviewContent instance = new SubmittedElnoNixPreviewContent();

    public SubmittedElnoNixPreviewContent() {
        super(3);
    }

    /**
     * Takes one of two paths: it either skips the whole group or emits all four children with
     * tracing around them, and never emits only some of them.
     */
    public final void invoke(ColumnScope $this$PreviewBaseThemeWithColumn, Composer $composer, int $changed) {
        // A null column scope fails here before anything is drawn.
        Intrinsics.checkNotNullParameter($this$PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        // Skip when nothing changed and the composer allows skipping
        if ((($changed & 0x51) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Tracing runs only while composition tracing is on; the key must match the one passed
            // to ComposableLambdaKt.composableLambdaInstance.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(797060068, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.elnoNix.components.ComposableSingletons$MentorshipSubmittedElnoNixComponentsKt.lambda-1.<anonymous> (MentorshipSubmittedElnoNixComponents.kt:298)");
            }
            // The bare Modifier is shared by all four children, each of which is given
            // fillMaxWidth through SizeKt.fillMaxWidth.
            Modifier.Companion modifier = Modifier.Companion;
            MentorshipSubmittedElnoNixComponents.mentorshipSubmittedSubtaskTopAppBar(SizeKt.fillMaxWidth(modifier, 1.0F), "Polity Task Task Task Task Subtask", null, EmptyClickLambda.instance, EmptyTextLambda.instance, $composer, 27702, 4);
            MentorshipSubmittedElnoNixComponents.subtaskTimelineOverview(SizeKt.fillMaxWidth(modifier, 1.0F), "", "", $composer, 438);
            MentorshipSubmittedElnoNixComponents.subtaskPerformanceOverview(SizeKt.fillMaxWidth(modifier, 1.0F), null, 100.0d, "Lorem ipsum dolor sit amet consectetur. Interdum ut venenatis vitae diam semper aliquet eleifend sed quis. Nunc odio elementum elementum sit massa. Porttitor tempor cras nam lectus leo nibh. Porttitor diam ut adipiscing ligula.", $composer, 3510);
            MentorshipSubmittedElnoNixComponents.uploadedFilesComponent(SizeKt.fillMaxWidth(modifier, 1.0F), "file Name", "3.4 MB", EmptyDownloadClickLambda.instance, $composer, 3510);
            // Closes the trace only under the same check that opened it, so start and end stay
            // paired while tracing stays on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Entry point for the untyped Function3 interface: casts the scope and composer, unboxes
        // the Integer flags, and throws ClassCastException if an argument has another type.
        invoke((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
