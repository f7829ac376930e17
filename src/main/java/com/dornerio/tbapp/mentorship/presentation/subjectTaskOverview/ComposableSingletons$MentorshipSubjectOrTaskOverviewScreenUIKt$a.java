/*
 * Renders MentorshipSubjectOrTaskOverviewScreen with hard-coded content: a "Polity" title and a
 * subject overview page holding a description, two attachments and one upcoming task card. All
 * four callbacks are shared no-op singletons, so interactions change nothing. The holder registers
 * INSTANCE as lambda1 under key -1402488451.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData;
import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem;
import com.dornerio.tbapp.mentorship.domain.models.subject.SubjectOverview;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import mentorship.subjecttask.ui.SubjectTaskOverviewScreenKt;
import mentorship.ui.MentorshipPage;

/* compiled from: MentorshipSubjectOrTaskOverviewScreenUI.kt */
public final class ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a extends Lambda implements Function2 {
    public static final ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a INSTANCE = new ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a();

    public ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip rule: changed 2 gives 2 & 11 = 2, and if the composer is skipping the screen is not
        // rebuilt; any other masked value recomposes it.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1402488451, i, -1, "com.dornerio.tbapp.mentorship.presentation.subjectTaskOverview.ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt.lambda-1.<anonymous> (MentorshipSubjectOrTaskOverviewScreenUI.kt:331)");
            }
            // Both attachments are built from the same two strings, so the list holds two entries
            // with identical field values.
            List attachments = CollectionsKt.listOf(new SubjectTaskAttachmentItem("Polity Polity Polity", "dsfg"), new SubjectTaskAttachmentItem("Polity Polity Polity", "dsfg"));
            // The SubjectOverviewPage pairs the SubjectOverview with a one-element task list. The
            // task card carries status UPCOMING and the number 5, and null in its third, sixth and
            // seventh arguments. Three nulls follow the page, then the callbacks in order: the
            // attachment handler, then $a$b, $a$c and $a$d. Flags 115019206 and 16 are passed as
            // is.
            SubjectTaskOverviewScreenKt.MentorshipSubjectOrTaskOverviewScreen("Polity", new MentorshipPage.OverviewPage.SubjectOverviewPage(new SubjectOverview("Polity", "polityId", "dfg", "endDate", "As a serious UPSC aspirant ought to know about Polity as if it were the brochure about your future employer. Polity is interesting as well as important because it will teach you about how your future Organisation functions and the legal background which you will be embedded in, as a Civil servant.", attachments), CollectionsKt.listOf(new MentorshipTaskCardData("Polity", "Polity", null, 5, "2024-02-15T14:30:00Z", null, null, MentorshipTaskCardData.TaskStatus.UPCOMING))), null, null, null, ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$a.INSTANCE, ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$b.INSTANCE, ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$c.INSTANCE, ComposableSingletons$MentorshipSubjectOrTaskOverviewScreenUIKt$a$d.INSTANCE, composer, 115019206, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
