/*
 * Renders sample subject cards in a row scope by building three MentorshipSubjectCardData values
 * that differ in status (upcoming, completed, ongoing) and passing each to MentorshipSubjectCard
 * with its own no-op click handler. The Object-typed invoke unboxes its arguments and delegates to
 * the typed invoke. That method either composes the cards or skips the whole group when the
 * changed flags and the composer allow it. The single instance is wrapped by the composable lambda
 * in ComposableSingletons$MentorshipSubjectCardUIKt.
 */
package com.dornerio.tbapp.mentorship.presentation.common;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData;

import mentorship.presentation.common.MentorshipSubjectCardUiKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

/* compiled from: MentorshipSubjectCardUI.kt */
public final class MentorshipSubjectCardPreviewContent extends Lambda implements Function3 {
    public static final MentorshipSubjectCardPreviewContent INSTANCE = new MentorshipSubjectCardPreviewContent();

    public MentorshipSubjectCardPreviewContent() {
        // Arity 3 matches Function3: scope, composer and changed flags.
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Anything other than a RowScope, a Composer and a Number fails here with a
        // ClassCastException.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$PreviewBaseThemeWithColumn, Composer $composer, int $changed) {
        // A null scope throws at this point, before any card is composed.
        Intrinsics.checkNotNullParameter($this$PreviewBaseThemeWithColumn, "$this$PreviewBaseThemeWithColumn");
        // The cards are composed again unless both the flag test and the composer's skipping state
        // allow a skip; in that case the else branch jumps to the end of the group.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(501011799, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.common.ComposableSingletons$MentorshipSubjectCardUIKt.lambda-1.<anonymous> (MentorshipSubjectCardUI.kt:116)");
            }
            // The upcoming and completed samples share every field except status, so any
            // difference between those two cards comes from status alone.
            MentorshipSubjectCardData upcomingData = new MentorshipSubjectCardData("Polity", "Polity", 5, "2024-02-15T14:30:00Z", null, null, MentorshipSubjectCardData.SubjectStatus.UPCOMING);
            MentorshipSubjectCardData completedData = new MentorshipSubjectCardData("Polity", "Polity", 5, "2024-02-15T14:30:00Z", null, null, MentorshipSubjectCardData.SubjectStatus.COMPLETED);
            // The ongoing sample also has different text and a different number, and it is the
            // only one that passes 75 as the sixth argument instead of null.
            MentorshipSubjectCardData ongoingData = new MentorshipSubjectCardData("History", "History", 10, "2024-02-15T14:30:00Z", null, 75, MentorshipSubjectCardData.SubjectStatus.ONGOING);
            // Cards are emitted in call order, upcoming first; each gets a separate handler
            // singleton and the same int flag value.
            MentorshipSubjectCardUiKt.MentorshipSubjectCard(Modifier.Companion, upcomingData, MentorshipSubjectCardUpcomingClick.INSTANCE, $composer, 390);
            MentorshipSubjectCardUiKt.MentorshipSubjectCard(Modifier.Companion, completedData, MentorshipSubjectCardCompletedClick.INSTANCE, $composer, 390);
            MentorshipSubjectCardUiKt.MentorshipSubjectCard(Modifier.Companion, ongoingData, MentorshipSubjectCardOngoingClick.INSTANCE, $composer, 390);
            // traceEventEnd sits under the same trace check as traceEventStart, so the pair stays
            // balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
