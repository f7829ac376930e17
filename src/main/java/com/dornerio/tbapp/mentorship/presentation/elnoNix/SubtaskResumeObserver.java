/*
 * Refetches a subtask's data each time the observed lifecycle reaches ON_RESUME. It calls the view
 * model with the stored goal id and the due date from the stored params, and ignores every other
 * event.
 */
package com.dornerio.tbapp.mentorship.presentation.elnoNix;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import com.dornerio.tbapp.mentorship.domain.viewModels.MentorshipSubmittedElnoNixViewModel;
import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams;

import kotlin.jvm.internal.Intrinsics;

final class SubtaskResumeObserver implements LifecycleEventObserver {
    public final MentorshipSubmittedElnoNixViewModel viewModel;
    public final String goalId;
    public final MentorshipSubtaskParams subtaskParams;

    public SubtaskResumeObserver(MentorshipSubmittedElnoNixViewModel viewModel, String goalId, MentorshipSubtaskParams subtaskParams) {
        this.viewModel = viewModel;
        this.goalId = goalId;
        this.subtaskParams = subtaskParams;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The owner argument is only null-checked, never used.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_RESUME) {
            // The due date is read from the params at each resume, not when the observer is built.
            viewModel.fetchSubtaskData(goalId, subtaskParams.getTaskDueDate());
        }
    }
}
