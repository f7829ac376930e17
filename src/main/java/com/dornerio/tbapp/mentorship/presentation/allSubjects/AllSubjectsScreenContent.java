/*
 * Renders the all-subjects screen with fixed sample data and no-op callbacks, as a composable body
 * called through Function2 with a Composer and changed flags. The generic invoke unboxes the flag
 * and delegates to the typed invoke. The typed invoke builds a success state holding a loading
 * list, a flat list and a grouped list, plus three status labels and selected index 0, then hands
 * all of it to MentorshipAllSubjectsScreen. The shared INSTANCE is wrapped by
 * ComposableSingletons$TbMentorshipAllSubjectsScreenUIKt under the same key used in the trace
 * call.
 */
package com.dornerio.tbapp.mentorship.presentation.allSubjects;

import composeui.LayoutValues;
import mentorship.allsubjects.MentorshipAllSubjectsScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData;

import mentorship.groups.MentorshipGroup;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.mentorship.ui.MentorshipItemList;

import app.ui.state.TabsScreenState;

import mentorship.tabs.TabMapper;

public final class AllSubjectsScreenContent extends Lambda implements Function2 {

    public static final AllSubjectsScreenContent INSTANCE = new AllSubjectsScreenContent();

    public AllSubjectsScreenContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        List listOf;
        // The body is skipped only when the masked changed bits equal 2 and the composer is
        // skipping. For example, changed = 2 on a skipping composer reaches skipToGroupEnd and
        // keeps the earlier output, while changed = 0 always recomposes.
        if (((changed & 11) == 2 && composer.getSkipping()) ? false : true) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-110791545, changed, -1, "com.dornerio.tbapp.mentorship.presentation.allSubjects.ComposableSingletons$TbMentorshipAllSubjectsScreenUIKt.lambda-1.<anonymous> (TbMentorshipAllSubjectsScreenUI.kt:48)");
            }
            // Each card list has one entry: an ONGOING card in the flat list, and a COMPLETED card
            // in the grouped list under a single "March 02" group.
            TabsScreenState.TabsSuccessState previewState = new TabsScreenState.TabsSuccessState(false, ArraysKt.toList(TabMapper.TabState.values()), CollectionsKt.listOf(MentorshipItemList.LoadingItemList.INSTANCE, new MentorshipItemList.ItemList(CollectionsKt.listOf(new MentorshipSubjectCardData("Polity", "Polity", 5, "2024-02-15T14:30:00Z", null, null, MentorshipSubjectCardData.SubjectStatus.ONGOING))), new MentorshipItemList.GroupedItemList(CollectionsKt.listOf(new MentorshipSubjectCardData("History", "History", 5, "2024-02-15T14:30:00Z", null, null, MentorshipSubjectCardData.SubjectStatus.COMPLETED)), CollectionsKt.listOf(new MentorshipGroup("March 02", 0, 1)))), 1, null);
            listOf = CollectionsKt.listOf((Object[]) new String[]{"ONGOING", "UPCOMING", "COMPLETED"});
            // The selected index is 0, so the first label, "ONGOING", is the selected one.
            MentorshipAllSubjectsScreenKt.MentorshipAllSubjectsScreen(previewState, OnSubjectEventLambda.INSTANCE, listOf, 0, OnIndexLambda.INSTANCE, OnRetryLambda.INSTANCE, OnDismissLambda.INSTANCE, composer, 1797560);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
