/*
 * Reacts to lifecycle events of the owner it is added to, using the context, ids and view model
 * fixed when the route's effect built it. On each ON_START it sends a
 * MentorshipSubjectScreenAttributes of goalId, subjectId and subTaskId through
 * dispatchAnalyticsEvent as a screen visit. On each ON_RESUME it calls loadInitialPageData with
 * goalId. Since start precedes resume, returning to the screen records the visit and then reloads;
 * all other events are ignored.
 */
package com.dornerio.tbapp.mentorship.presentation.subjectOverview;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import com.dornerio.tbapp.mentorship.domain.viewModels.MentorshipSubjectOverviewViewModel;

import kotlin.jvm.internal.Intrinsics;

import analytics.mentorship.MentorshipSubjectScreenAttributes;

final class RouteLifecycleObserver implements LifecycleEventObserver {
    public final Context $context;
    public final String $goalId;
    public final String $subjectId;
    public final String $subTaskId;
    public final MentorshipSubjectOverviewViewModel $viewModel;

    public RouteLifecycleObserver(Context context, String goalId, String subjectId, String subTaskId, MentorshipSubjectOverviewViewModel mentorshipSubjectOverviewViewModel) {
        this.$context = context;
        this.$goalId = goalId;
        this.$subjectId = subjectId;
        this.$subTaskId = subTaskId;
        this.$viewModel = mentorshipSubjectOverviewViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_START) {
            MentorshipSubjectOverviewRouteKt.dispatchAnalyticsEvent(this.$context, new MentorshipSubjectScreenAttributes(this.$goalId, this.$subjectId, this.$subTaskId));
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            this.$viewModel.loadInitialPageData(this.$goalId);
        }
    }
}
