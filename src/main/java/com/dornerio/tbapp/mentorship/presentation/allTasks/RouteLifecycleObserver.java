/*
 * Reloads the all-tasks list each time the observed lifecycle reaches ON_START. It uses the
 * route's tab and a one-shot notification flag shared with the route's saveable state.
 */
package com.dornerio.tbapp.mentorship.presentation.allTasks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.dornerio.tbapp.mentorship.domain.viewModels.MentorshipAllTasksViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import mentorship.tabs.MentorshipTabInfo;

final class RouteLifecycleObserver implements LifecycleEventObserver {
    public final MutableState<Boolean> hasNewNotifications;
    public final MentorshipAllTasksViewModel viewModel;
    public final MentorshipTabInfo.DueStatusTab tab;

    public RouteLifecycleObserver(MentorshipAllTasksViewModel mentorshipAllTasksViewModel, MentorshipTabInfo.DueStatusTab dueStatusTab, MutableState<Boolean> notificationsState) {
        this.viewModel = mentorshipAllTasksViewModel;
        this.tab = dueStatusTab;
        this.hasNewNotifications = notificationsState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        // Example: opened with the flag true on IN_PROGRESS, the first start calls
        // getAllTasks(IN_PROGRESS, true) and clears the flag, so a later start calls
        // getAllTasks(IN_PROGRESS, false). On COMPLETED the second argument is always false. A
        // null tab loads IN_PROGRESS.
        if (event == Lifecycle.Event.ON_START) {
            this.viewModel.getAllTasks(this.tab == null ? MentorshipTabInfo.DueStatusTab.IN_PROGRESS : this.tab, MentorshipAllTasksRouteKt.readFlag(this.hasNewNotifications) && this.tab != MentorshipTabInfo.DueStatusTab.COMPLETED);
            MentorshipAllTasksRouteKt.writeFlag(this.hasNewNotifications, false);
        }
    }
}
