/*
 * Renders sample task cards in a row scope by building one subject label and two upcoming
 * MentorshipTaskCardData values, then drawing a MentorshipTaskCard for each with its own no-op
 * click handler. Only the first sample carries the label; the second passes null in its place, so
 * the output shows a card with a label and one without. The typed invoke either composes these
 * calls or skips the group, and the Object-typed invoke only unboxes arguments for it.
 */
package com.dornerio.tbapp.mentorship.presentation.common;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData;
import com.dornerio.tbapp.mentorship.domain.models.task.MentorshipSubjectLabel;

import mentorship.presentation.common.MentorshipTaskCardUiKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

/* compiled from: MentorshipTaskCardUI.kt */
public final class MentorshipTaskCardPreviewContent extends Lambda implements Function3 {
    public static final MentorshipTaskCardPreviewContent INSTANCE = new MentorshipTaskCardPreviewContent();

    public MentorshipTaskCardPreviewContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments of any other type fail this cast with a ClassCastException.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$PreviewBaseThemeWithColumn, Composer $composer, int $changed) {
        // A null scope throws here, before anything is composed.
        Intrinsics.checkNotNullParameter($this$PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        // Composition runs unless both the flag test and the composer's skipping state allow
        // skipping the whole group.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-237702978, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.common.ComposableSingletons$MentorshipTaskCardUIKt.lambda-1.<anonymous> (MentorshipTaskCardUI.kt:172)");
            }
            // The label takes a name and four hex color strings; only the first task uses it.
            MentorshipSubjectLabel label = new MentorshipSubjectLabel("Polity", "#FFA270", "#50352B", "#2D6BFA", "#F0F4FF");
            MentorshipTaskCardData task = new MentorshipTaskCardData("123", "Polity", label, 5, "2024-02-15T14:30:00Z", null, null, MentorshipTaskCardData.TaskStatus.UPCOMING);
            // Apart from its id and its null label, task2 matches task field for field.
            MentorshipTaskCardData task2 = new MentorshipTaskCardData("1234", "Polity", null, 5, "2024-02-15T14:30:00Z", null, null, MentorshipTaskCardData.TaskStatus.UPCOMING);
            // The labelled card is emitted first, then the unlabelled one, each with its own
            // handler singleton.
            MentorshipTaskCardUiKt.MentorshipTaskCard(Modifier.Companion, task, MentorshipTaskCardFirstClick.INSTANCE, $composer, 390);
            MentorshipTaskCardUiKt.MentorshipTaskCard(Modifier.Companion, task2, MentorshipTaskCardSecondClick.INSTANCE, $composer, 390);
            // traceEventEnd is guarded by the same check as traceEventStart, so the pair stays
            // balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
