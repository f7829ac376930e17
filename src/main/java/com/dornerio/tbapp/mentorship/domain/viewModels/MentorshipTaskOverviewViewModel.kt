/*
 * Holds the state for one task's overview screen and exposes it to the UI as a MentorshipPage.
 * loadInitialPage collects results from the page use case into a private state flow, and uiState
 * maps that flow through toUiState. startSubtask and submitSubtask call the status use case, and
 * on a true result they rewrite the matching subtask's status in that same flow. Submit outcomes
 * are published through submitResults until clearError resets them, and actions such as analytics
 * attributes go out through events. The taskId is fixed at construction by factory, while goalId
 * is passed to each call.
 */
package com.dornerio.tbapp.mentorship.domain.viewModels

import analytics.mentorship.MentorshipTaskScreenVisitedEventAttributes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.common.OneShotEvent
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.subTask.MentorshipSubTaskCardData
import com.dornerio.tbapp.mentorship.domain.models.task.TaskOverview
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mentorship.ui.MentorshipPage
import mentorship.usecase.GetMentorshipTaskOverviewPageUseCase
import mentorship.usecase.PostSubmitSubtaskStatusUseCase

class MentorshipTaskOverviewViewModel(
    private val taskId: String,
    private val pageUseCase: GetMentorshipTaskOverviewPageUseCase,
    private val updateSubtaskStatusUseCase: PostSubmitSubtaskStatusUseCase
) : ViewModel() {

    /**
     * Starts with isLoading set to true, so the first uiState value is the Idle page before any
     * fetch runs.
     */
    private val pageState = MutableStateFlow(MentorshipTaskOverviewPageViewModelState(isLoading = true))
    /**
     * Eagerly starts the mapping at once in viewModelScope, and initialValue applies the same
     * mapping to the current state, so collectors see Idle immediately instead of waiting for the
     * first mapped emission.
     */
    val uiState: StateFlow<MentorshipPage> = pageState
        .map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = pageState.value.toUiState()
        )

    /**
     * Holds the id and name of the last subtask that was submitted successfully. It is null when
     * there is none, when the submit returned false or threw, or after clearError.
     */
    private val _submitResults = MutableStateFlow<Pair<String, String>?>(null)
    val submitResults: StateFlow<Pair<String, String>?> = _submitResults.asStateFlow()

    /**
     * Each emitEvent call replaces this value with a new OneShotEvent that wraps the given action.
     */
    private val _events = MutableStateFlow(OneShotEvent<Any?>(Any()))
    val events = _events.asStateFlow()

    /**
     * Clears only the submit result; a page errorMessage set by loadInitialPage stays in place.
     */
    fun clearError() {
        _submitResults.update { null }
    }

    fun loadInitialPage(goalId: String) {

        // Local to this call, so one loadInitialPage call sends the screen-visited event at most
        // once, even if the flow emits several successes.
        var taskScreenVisitedEventFired = false
        // Decided once before launching: true only while no task detail is stored. On a reload
        // after data exists, Loading results are ignored and the current page stays visible, and
        // the visited event is not sent.
        val isInitialLoad = pageState.value.taskDetail == null

        viewModelScope.launch {
            try {
                // Results are applied in the order the flow emits them. An Error result sets
                // errorMessage, so toUiState shows ErrorOccurred, with fallback text when the
                // throwable has no message.
                pageUseCase.fetchTaskOverview(taskId = taskId, courseId = goalId).collect { result ->
                    when (result) {
                        is RequestResult.Error -> pageState.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = result.throwable.message ?: "Some Error Occurred"
                            )
                        }

                        is RequestResult.Loading ->  if (isInitialLoad) pageState.update {
                            // Clears any earlier error so that toUiState shows Idle rather than
                            // the previous ErrorOccurred.
                            it.copy(isLoading = true, errorMessage = null)
                        }

                        is RequestResult.Success -> {
                            // Any other page type gives null, which leaves no task detail and an
                            // empty subtask list; that state still maps to a TaskOverviewPage.
                            val taskData = result.data as? MentorshipPage.OverviewPage.TaskOverviewPage
                            // The screen-visited event is sent only once, on the first successful initial load.
                            if (isInitialLoad && !taskScreenVisitedEventFired) {
                                taskData?.taskOverviewData?.let {
                                    emitEvent(
                                        MentorshipTaskScreenVisitedEventAttributes(
                                            goalId,
                                            it.parentSubjectId,
                                            it.parentSubjectName,
                                            it.taskId,
                                            it.taskName
                                        )
                                    )
                                }
                                // Set even when taskData is null and no event was sent, so later
                                // successes in this collection never send it.
                                taskScreenVisitedEventFired = true
                            }

                            // Each success replaces the whole subtask list, so statuses changed
                            // locally by markInProgress or handleSubmitResult are overwritten by
                            // the fetched values. skip is set to the list size; for example, 4
                            // subtasks give a skip of 4.
                            pageState.update {
                                it.copy(
                                    isLoading = false,
                                    errorMessage = null,
                                    taskDetail = taskData?.taskOverviewData,
                                    allSubTasks = taskData?.subTasksList.orEmpty(),
                                    skip = taskData?.subTasksList?.size ?: 0,
                                    hasMoreItems = true,
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
                // An exception from the flow or from the collector ends the collection and shows
                // ErrorOccurred with the fixed text.
                pageState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = "Some Error Occurred"
                    )
                }
            }
        }
    }

    fun startSubtask(goalId: String, subtaskId: String) {
        val subtask = pageState.value.allSubTasks.find { it.subTaskId == subtaskId }
        // Proceeds only for a subtask that is in the current list with status TO_START. An unknown
        // id gives a null status and returns.
        if (subtask?.status != MentorshipSubTaskCardData.SubTaskStatus.TO_START) return
        viewModelScope.launch {
            try {
                // Sends no answer with isHtwSubmitted set to true, and passes each Boolean the use
                // case emits to markInProgress.
                updateSubtaskStatusUseCase.invoke(
                    goalId = goalId,
                    taskId = taskId,
                    subtaskId = subtaskId,
                    answer = null,
                    isHtwSubmitted = true
                ).collect { inProgressResult ->
                    markInProgress(subtaskId = subtaskId, success = inProgressResult)
                }
            } catch (e: Exception) {
                e.message
            }
        }

    }

    fun emitEvent(action:Any?){
        _events.update { OneShotEvent(action) }
    }

    fun submitSubtask(
        goalId: String, subtaskId: String,
        subtaskName:String, note: String? = null
    ) {
        // Unlike startSubtask, this checks no status first; the note is sent as the answer with
        // isHtwSubmitted set to false.
        viewModelScope.launch {
            try {
                updateSubtaskStatusUseCase.invoke(
                    goalId = goalId,
                    taskId = taskId,
                    subtaskId = subtaskId,
                    answer = note,
                    isHtwSubmitted = false
                ).collect { success ->
                    handleSubmitResult(success = success, subtaskId = subtaskId, subTaskName = subtaskName)
                }
            } catch (e: Exception) {
                e.message
                _submitResults.update { null }
            }
        }
    }

    private fun handleSubmitResult(success: Boolean, subtaskId: String, subTaskName:String) {
        // A false result clears submitResults and leaves the list unchanged. A true result
        // publishes the id and name and marks every entry with that id as COMPLETED.
        _submitResults.update { if (success) Pair(subtaskId, subTaskName) else null }
        if (success) {
            pageState.update { current ->
                current.copy(allSubTasks = current.allSubTasks.map { subTask ->
                    if (subTask.subTaskId == subtaskId) {
                        subTask.copy(status = MentorshipSubTaskCardData.SubTaskStatus.COMPLETED)
                    } else subTask
                })
            }
        }
    }

    private fun markInProgress(subtaskId: String, success: Boolean) {
        // A false result leaves the state unchanged, so the subtask keeps its current status.
        if (success) {
            pageState.update { current ->
                current.copy(allSubTasks = current.allSubTasks.map { subTask ->
                    if (subTask.subTaskId == subtaskId) {
                        subTask.copy(status = MentorshipSubTaskCardData.SubTaskStatus.IN_PROGRESS)
                    } else subTask
                })
            }
        }
    }

    data class MentorshipTaskOverviewPageViewModelState(
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val taskDetail: TaskOverview? = null,
        val allSubTasks: List<MentorshipSubTaskCardData> = emptyList(),
        val skip: Int = 0,
        val hasMoreItems: Boolean = true,
    ) {
        /**
         * The order of checks matters: isLoading wins over an error, so isLoading true with
         * errorMessage "x" shows Idle, while isLoading false with "x" shows ErrorOccurred.
         */
        fun toUiState(): MentorshipPage {
            return when {
                isLoading -> MentorshipPage.Idle.INSTANCE
                errorMessage != null -> MentorshipPage.ErrorOccurred(errorMessage)
                else -> MentorshipPage.OverviewPage.TaskOverviewPage(
                    taskDetail,
                    allSubTasks
                )
            }
        }
    }

    companion object {
        /**
         * Builds both use cases from the same repo. The cast to T is unchecked, and create returns
         * this view model whatever modelClass is requested.
         */
        fun factory(taskId: String, repo: MentorshipRepoImpl): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    modelClass: Class<T>
                ): T {
                    return MentorshipTaskOverviewViewModel(
                        taskId = taskId,
                        pageUseCase = GetMentorshipTaskOverviewPageUseCase(repo),
                        updateSubtaskStatusUseCase = PostSubmitSubtaskStatusUseCase(repo)
                    ) as T
                }
            }
        }
    }
}
