/*
 * Loads one subject's overview page for a given goal and exposes it as a StateFlow of
 * MentorshipPage. loadInitialPageData collects the use case's RequestResult flow into
 * UiStateReducer, which folds each result into the private state flow. If collection throws, the
 * catch block sets a generic error instead. uiState maps every state through toUiState by way of
 * UiDataFlow and UiDataMapper. The companion factory builds the view model with a use case that
 * wraps the given repo.
 */
package com.dornerio.tbapp.mentorship.domain.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData
import com.dornerio.tbapp.mentorship.domain.models.subject.SubjectOverview
import mentorship.ui.MentorshipPage
import mentorship.usecase.GetMentorshipSubjectOverviewPageUseCase
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MentorshipSubjectOverviewViewModel(
    private val subjectId: String,
    private val pageUseCase: GetMentorshipSubjectOverviewPageUseCase,
) : ViewModel() {

    /**
     * Starts with isLoading true, so uiState shows Idle from construction until the first result
     * arrives.
     */
    private val state = MutableStateFlow(
        MentorshipSubjectOverviewViewModelState(
            isLoading = true
        )
    )

    fun loadInitialPageData(goalId: String) {
        val currentState = state.value
        // Captured before launching: a reload after a subject has been shown keeps the old content
        // visible during Loading instead of switching back to Idle.
        val isInitialLoad = currentState.subjectDetail == null

        viewModelScope.launch {
            try {
                // Each call starts its own collection in viewModelScope, which ends when the
                // ViewModel is cleared.
                pageUseCase(subjectId, goalId).collect(
                    UiStateReducer(
                        this@MentorshipSubjectOverviewViewModel,
                        isInitialLoad
                    ),
                )
            } catch (e: Exception) {
                e.message
                // Reached when the flow or the reducer throws. Loading is cleared and the generic
                // message is set, while the subject and task fields stay as they were.
                state.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = "Some Error Occurred"
                    )
                }
            }
        }
    }

    private class UiStateReducer(
        private val model: MentorshipSubjectOverviewViewModel,
        private val isInitialLoad: Boolean
    ) : FlowCollector<RequestResult<MentorshipPage>> {
        /**
         * Each result replaces the state through update, so fields the branch does not copy keep
         * their previous values.
         */
        override suspend fun emit(requestResponse: RequestResult<MentorshipPage>) = model.state.update {
            when (requestResponse) {
                is RequestResult.Error -> it.copy(
                    isLoading = false,
                    errorMessage = requestResponse.error.message ?: "Some Error Occurred"
                )

                is RequestResult.Loading -> {
                    // Only a first load shows the loading state and clears old errors. Later loads
                    // return the state unchanged.
                    if (isInitialLoad) {
                        it.copy(
                            isLoading = true,
                            errorMessage = null
                        )
                    } else {
                        it
                    }
                }

                is RequestResult.Success -> {
                    val receivedPage: MentorshipPage = requestResponse.data
                    
                    // If the page is of any other type, the state ends up with a null subject, an
                    // empty task list and skip 0. For example, a SubjectOverviewPage with 5 tasks
                    // gives allTasks of size 5 and skip 5.
                    val overviewPage = receivedPage as? MentorshipPage.OverviewPage.SubjectOverviewPage
                    val receivedData = overviewPage?.subjectOverviewData
                    val tasks = overviewPage?.tasksList ?: emptyList<MentorshipTaskCardData>()
                    val skip = overviewPage?.tasksList?.size ?: 0

                    it.copy(
                        isLoading = false,
                        errorMessage = null,
                        subjectDetail = receivedData,
                        allTasks = tasks,
                        skip = skip,
                        hasMoreItems = true
                    )
                }
            }
        }
    }

    // Maps every emitted state to the page shown by the UI.
    private inner class UiDataFlow(
        private val source: Flow<MentorshipSubjectOverviewViewModelState>,
    ) : Flow<MentorshipPage> {
        override suspend fun collect(collector: FlowCollector<MentorshipPage>) {
            source.collect(UiDataMapper(collector))
        }
    }

    private inner class UiDataMapper(
        private val downstream: FlowCollector<MentorshipPage>,
    ) : FlowCollector<MentorshipSubjectOverviewViewModelState> {
        override suspend fun emit(value: MentorshipSubjectOverviewViewModelState) =
            downstream.emit(value.toUiState())
    }

    /**
     * Eagerly starts mapping at once in viewModelScope. The initial value is Idle because the
     * starting state has isLoading true.
     */
    val uiState: StateFlow<MentorshipPage> = UiDataFlow(state)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            state.value.toUiState(),
        )

    companion object {
        fun createFactory(subjectId: String, repo: MentorshipRepoImpl): ViewModelProvider.Factory =
            SubjectOverviewViewModelFactory(subjectId, repo)

        class SubjectOverviewViewModelFactory(
            private val subjectId: String,
            private val repo: MentorshipRepoImpl
        ) : ViewModelProvider.Factory {
            // Builds this view model whatever modelClass is requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MentorshipSubjectOverviewViewModel(
                    subjectId,
                    GetMentorshipSubjectOverviewPageUseCase(repo)
                ) as T
            }
        }
    }

    data class MentorshipSubjectOverviewViewModelState(
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val subjectDetail: SubjectOverview? = null,
        val allTasks: List<MentorshipTaskCardData> = emptyList(),
        val skip: Int = 0,
        val hasMoreItems: Boolean = true,
    ) {
        fun toUiState(): MentorshipPage =
            when {
                // Order decides precedence: loading wins over an error, and an error wins over
                // content. With isLoading false and a blank errorMessage, the overview page is
                // returned, and it may carry a null subject.
                isLoading -> MentorshipPage.Idle.INSTANCE

                errorMessage.isNullOrBlank().not() -> MentorshipPage.ErrorOccurred(
                    errorMessage!!
                )

                else -> MentorshipPage.OverviewPage.SubjectOverviewPage(
                    subjectDetail,
                    allTasks
                )
            }
    }
}
