/*
 * Builds a fixed sample state and renders the all-notifications screen with it. The typed invoke
 * first creates three category states: a success list of two query notifications, an idle state,
 * and an error state carrying the text Error. It then maps every category from
 * NotificationCategoryMapper to its label. Finally it passes the state, the labels, the value 0
 * and five no-op callbacks to the screen.
 */
package com.dornerio.tbapp.mentorship.presentation.notifications;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.mentorship.domain.models.notifications.MentorshipNotificationCategoryUiState;
import com.dornerio.tbapp.mentorship.domain.models.notifications.MentorshipNotificationModel;
import com.dornerio.tbapp.mentorship.domain.models.notifications.MentorshipNotificationsScreenUiState;
import com.dornerio.tbapp.mentorship.domain.models.notifications.NotificationCategoryMapper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.mentorship.notifications.MentorshipAllNotificationsScreenKt;

public final class NotificationsScreenLambda extends Lambda implements Function2 {
    public static final NotificationsScreenLambda INSTANCE = new NotificationsScreenLambda();

    public NotificationsScreenLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the flags int through Number and delegates to the typed invoke, returning Unit
        // for Function2.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1718296157, i, -1, "com.dornerio.tbapp.mentorship.presentation.notifications.ComposableSingletons$MentorshipAllNotificationsScreenKt.lambda-1.<anonymous> (MentorshipAllNotificationsScreen.kt:267)");
            }
            // The two sample notifications differ only in id ("1" and "123") and share their
            // title, time text, body and QUERY category; the success state is built with false,
            // false and 0 beside the list.
            MentorshipNotificationsScreenUiState uiState = new MentorshipNotificationsScreenUiState(new MentorshipNotificationCategoryUiState.Success(CollectionsKt.listOf(new MentorshipNotificationModel("1", null, "No Class Today", "Just Now", "dds", NotificationCategoryMapper.NotificationCategory.QUERY, null, null), new MentorshipNotificationModel("123", null, "No Class Today", "Just Now", "dds", NotificationCategoryMapper.NotificationCategory.QUERY, null, null)), false, false, 0), MentorshipNotificationCategoryUiState.Idle.INSTANCE, new MentorshipNotificationCategoryUiState.ErrorOccurred("Error"));
            // Labels come from the mapper's category array, so a category added there shows up as
            // a tab here with no change to this code.
            NotificationCategoryMapper.NotificationCategory[] values = NotificationCategoryMapper.INSTANCE.getCategories();
            // The list is presized to the array length and filled in array order, so each label
            // keeps its category's position; an empty array gives an empty list.
            ArrayList<String> arrayList = new ArrayList<>(values.length);
            for (NotificationCategoryMapper.NotificationCategory it : values) {
                arrayList.add(it.getLabel());
            }
            // Every handler passed here is a shared singleton that ignores its input, so retries,
            // taps, tab or filter changes and load-more requests leave the sample untouched.
            MentorshipAllNotificationsScreenKt.MentorshipAllNotificationsScreen(uiState, arrayList, 0, NotificationsRetryClickLambda.INSTANCE, NotificationClickLambda.INSTANCE, NotificationTabSelectLambda.INSTANCE, NotificationFilterSelectLambda.INSTANCE, NotificationsLoadMoreLambda.INSTANCE, composer, 14380480);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the screen built by the previous composition is kept without
            // rebuilding the sample state.
            composer.skipToGroupEnd();
        }
    }
}
