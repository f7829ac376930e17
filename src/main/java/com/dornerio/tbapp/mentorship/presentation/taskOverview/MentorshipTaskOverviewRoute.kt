/*
 * Connects a task overview screen to its view model and to a view model shared with other screens.
 * The page is reloaded on every resume, and state flows are collected into Compose state. One-shot
 * events become analytics calls, a toast or a subtask start. Click handlers read the page as it
 * stands when they fire, so they can run before the overview loads: the subject id and name fall
 * back to empty strings and the due date to null until the page is a task overview page.
 */
package com.dornerio.tbapp.mentorship.presentation.taskOverview

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipSubtaskCompletedEventAttributes
import analytics.events.mentorship.MentorshipSubtaskCompletedEvent
import analytics.events.mentorship.MentorshipTaskScreenVisitedEvent
import analytics.mentorship.MentorshipTaskScreenVisitedEventAttributes
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.mentorship.R
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem
import com.dornerio.tbapp.mentorship.domain.models.subTask.MentorshipSubTaskCardData
import com.dornerio.tbapp.mentorship.domain.viewModels.MentorshipTaskOverviewViewModel
import mentorship.feedback.MentorshipSharedViewModel
import mentorship.subjecttask.ui.MentorshipSubjectOrTaskOverviewScreen
import mentorship.ui.MentorshipPage
import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams

@Composable
fun MentorshipTaskOverviewRoute(
    goalId: String,
    taskId: String,
    taskName: String = "",
    onBackClick: () -> Unit,
    onQueriesFABClick: (String, String) -> Unit,
    onAttachmentClick: (SubjectTaskAttachmentItem) -> Unit,
    openSubtask: (MentorshipSubTaskCardData, MentorshipSubtaskParams?, () -> Unit) -> Unit,
    sharedViewModel: MentorshipSharedViewModel,
    model: MentorshipTaskOverviewViewModel =
        viewModel(
            factory = MentorshipTaskOverviewViewModel.factory(
                taskId = taskId,
                repo = MentorshipRepoImpl()
            )
        )
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // The observer calls loadInitialPage on every ON_RESUME, so the page loads on first show and
    // again each time the user returns to it. Adding the observer to an already resumed lifecycle
    // still delivers ON_RESUME. The observer is removed on dispose and registered again if
    // lifecycleOwner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                model.loadInitialPage(goalId = goalId)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    val page by model.uiState.collectAsStateWithLifecycle()
    val queries by model.events.collectAsStateWithLifecycle()
    val subtaskCompleted by model.submitResults.collectAsStateWithLifecycle()
    // With CREATED as the minimum state, collection goes on while this screen is stopped beneath
    // another one. A selection made there is still received here.
    val subtaskSelectionEvent by sharedViewModel.subtaskSelectionFlow.collectAsStateWithLifecycle(
        minActiveState = Lifecycle.State.CREATED
    )

    // The effect reruns whenever a new event wrapper arrives. Only screen-visited attributes are
    // tracked, and any other consumed event is dropped.
    LaunchedEffect(queries) {
        queries.consume()?.let { event ->
            when (event) {
                is MentorshipTaskScreenVisitedEventAttributes -> Analytics.trackEvent(
                    MentorshipTaskScreenVisitedEvent(event),
                    context
                )
            }
        }
    }

    LaunchedEffect(subtaskCompleted) {
        // The value is copied to a local val because a delegated property can't be smart cast to
        // non-null.
        val result = subtaskCompleted
        if (result != null) {
            val current = page as? MentorshipPage.OverviewPage.TaskOverviewPage
            val overview = current?.taskOverviewData
            // The pair's first value is the subtask id and its second is the name. Subject fields
            // come from the page at the time the effect runs, and are empty if that page is not a
            // task overview page.
            Analytics.trackEvent(
                MentorshipSubtaskCompletedEvent(
                    MentorshipSubtaskCompletedEventAttributes(
                        subtaskName = result.second,
                        subtaskId = result.first,
                        taskId = taskId,
                        taskName = taskName,
                        subjectId = overview?.parentSubjectId.orEmpty(),
                        subjectName = overview?.parentSubjectName.orEmpty(),
                        eventName = "mentorship_subtask_completed"
                    )
                ),
                context
            )
            ToastUtil.showToast(
                context,
                context.getString(R.string.task_marked_as_complete_successfully)
            )
            // clearError runs after the analytics event and the toast, and only for a non-null
            // result.
            model.clearError()
        }
    }

    // Starts the subtask picked through the shared view model
    LaunchedEffect(subtaskSelectionEvent) {
        // A blank subtask id is ignored, so only a non-blank selection starts a subtask.
        subtaskSelectionEvent.consume()?.let { subTaskId ->
            if (subTaskId.isNotBlank()) {
                model.startSubtask(goalId, subTaskId)
            }
        }
    }

    val currentPage = page

    // The params are built when the card is clicked. For example, a click before the overview
    // loads sends an empty subject id and name and a null due date.
    val onSubtaskClick: (MentorshipSubTaskCardData) -> Unit = { subtask ->
        val current = page as? MentorshipPage.OverviewPage.TaskOverviewPage
        val overview = current?.taskOverviewData
        val params = MentorshipSubtaskParams(
            mentorshipTaskId = taskId,
            mentorshipSubtaskId = subtask.subTaskId,
            mentorshipSubjectId = overview?.parentSubjectId.orEmpty(),
            subjectName = overview?.parentSubjectName.orEmpty(),
            taskName = taskName,
            subtaskName = subtask.title,
            taskDueDate = overview?.dueOn
        )
        openSubtask(subtask, params) {
            // openSubtask receives this callback, which starts the subtask only if the clicked
            // card had TO_START status. A subtask already in progress is therefore not started
            // again.
            if (subtask.status == MentorshipSubTaskCardData.SubTaskStatus.TO_START) {
                model.startSubtask(goalId, subtask.subTaskId)
            }
        }
    }

    val onSubtaskCheck: (MentorshipSubTaskCardData) -> Unit = { subtask ->
        model.submitSubtask(goalId, subtask.subTaskId, subtask.title)
    }

    // Until the overview loads, the callback receives an empty subject id along with taskId.
    val onQueriesFabClick: () -> Unit = {
        val current = page as? MentorshipPage.OverviewPage.TaskOverviewPage
        val overview = current?.taskOverviewData
        onQueriesFABClick(overview?.parentSubjectId.orEmpty(), taskId)
    }

    // Retry uses the same loader as the resume observer.
    val onRetry: () -> Unit = {
        model.loadInitialPage(goalId = goalId)
    }

    // onTaskCardClick is null, so the shared screen gets no handler for task cards.
    MentorshipSubjectOrTaskOverviewScreen(
        appBarTitle = taskName,
        uiState = currentPage,
        onTaskCardClick = null,
        onSubTaskCardClick = onSubtaskClick,
        onSubTaskMarkClick = onSubtaskCheck,
        onAttachmentClick = onAttachmentClick,
        onQueriesFABClick = onQueriesFabClick,
        onBackClick = onBackClick,
        onRetryClick = onRetry
    )
}
