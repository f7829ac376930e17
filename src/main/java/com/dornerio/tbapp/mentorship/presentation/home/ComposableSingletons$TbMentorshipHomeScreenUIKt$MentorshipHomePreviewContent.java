/*
 * Renders MentorshipHomeScreen with fixed sample data and inert callbacks. The Content state holds
 * PreviewData's sample announcement, a tasks summary with three overview items, one ongoing Polity
 * subject card and one upcoming History card. The five callbacks are the shared instances from the
 * sibling classes, and each one ignores what it receives. This block is registered as lambda1 in
 * the home-screen holder.
 */
package com.dornerio.tbapp.mentorship.presentation.home;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData;
import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipTasksComponentData;

import homestate.MentorshipHomeUiState;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.mentorship.home.MentorshipHomeScreenUIKt;

import preview.PreviewData;

/* compiled from: TbMentorshipHomeScreenUI.kt */
public final class ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent INSTANCE = new ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent();

    public ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i11) {
        // Skips when the flags mask to 2 and the composer allows skipping; otherwise the screen is
        // composed again from the same sample values.
        if (((i11 & 11) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key 1606755504 is the same key the holder uses to register this block.
                ComposerKt.traceEventStart(1606755504, i11, -1, "com.dornerio.tbapp.mentorship.presentation.home.ComposableSingletons$TbMentorshipHomeScreenUIKt.lambda-1.<anonymous> (TbMentorshipHomeScreenUI.kt:468)");
            }
            // The overview counts are 10 ongoing, 0 overdue and 24 completed. The two subject
            // cards share the count 5 and the same date text, differing in title and status. After
            // the state come null and true, then the callbacks in order: tab select, page change,
            // click, dismiss and select.
            MentorshipHomeScreenUIKt.MentorshipHomeScreen(new MentorshipHomeUiState.Content(false, false, PreviewData.sampleAnnouncement(), new MentorshipTasksComponentData(3, CollectionsKt.listOf(new MentorshipTasksComponentData.OverviewItemData[]{new MentorshipTasksComponentData.OverviewItemData("Ongoing", 10, null, 4, null), new MentorshipTasksComponentData.OverviewItemData("Overdue", 0, null, 4, null), new MentorshipTasksComponentData.OverviewItemData("Completed", 24, null, 4, null)})), CollectionsKt.listOf(new MentorshipSubjectCardData("Polity", "Polity", 5, "15th Jan 24", null, null, MentorshipSubjectCardData.SubjectStatus.ONGOING, 48, null)), CollectionsKt.listOf(new MentorshipSubjectCardData("History", "History", 5, "15th Jan 24", null, null, MentorshipSubjectCardData.SubjectStatus.UPCOMING, 48, null)), null, false, 195, null), null, true, ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$TabSelectLambda.INSTANCE, ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$PageChangeLambda.INSTANCE, ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$NoOpClickLambda.INSTANCE, ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$NoOpDismissLambda.INSTANCE, ComposableSingletons$TbMentorshipHomeScreenUIKt$MentorshipHomePreviewContent$NoOpSelectLambda.INSTANCE, composer, 14380424, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
