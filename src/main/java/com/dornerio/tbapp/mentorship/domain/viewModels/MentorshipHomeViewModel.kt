/*
 * Holds the mentorship home screen's state for one goal id and turns it into a MentorshipHomeState
 * that the screen observes. A private state record is updated from the home page use case's result
 * flow and from the announcement, intro and NPS callbacks, and every change is mapped into
 * uiState. Two side flows carry one-shot signals: the NPS start params, pushed only when the
 * screen started with NPS needed, and the intro flag from the latest successful load. The screen
 * calls onScreenStarted to load and the set and clear methods to acknowledge what it has shown.
 * The Factory builds every use case from a single repo.
 */
package com.dornerio.tbapp.mentorship.domain.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData
import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipHomeStickyAnnouncement
import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipTasksComponentData
import com.dornerio.tbapp.models.nps.NPSStartParams
import com.dornerio.tbapp.network.RequestResult
import mentorship.home.ui2.MentorshipHomeState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mentorship.usecase.GetMentorshipGlobalAnnouncementUseCase
import mentorship.usecase.GetMentorshipHomePageUseCase
import mentorship.usecase.GetMentorshipSubjectsUseCase
import mentorship.usecase.HomeTasksOverviewUseCase
import mentorship.usecase.PostStickyNotificationReadUseCase
import mentorship.usecase.UnreadNotificationCountUseCase

class MentorshipHomeViewModel(
    private val goalId: String,
    private val getMentorshipHomePageUseCase: GetMentorshipHomePageUseCase,
    private val postNotificationReadUseCase: PostStickyNotificationReadUseCase
) : ViewModel() {

    /**
     * Starts as loading, so the first uiState is Loading before any fetch; everything the screen
     * renders comes from this one record.
     */
    private val state = MutableStateFlow(MentorshipHomeViewModelState(isLoading = true))

    /**
     * Eagerly started, so the mapping runs from construction even with no collector, and
     * initialValue maps the same starting record, which gives Loading.
     */
    val uiState: StateFlow<MentorshipHomeState> = state
        .map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = state.value.toUiState()
        )

    /**
     * Null means there is nothing to show; a successful load sets it, and clearNpsParams or
     * setNpsShown clears it.
     */
    private val npsParamsState = kotlinx.coroutines.flow.MutableStateFlow<NPSStartParams?>(null)
    val npsParamsFlow: StateFlow<NPSStartParams?> = npsParamsState.asStateFlow()

    /**
     * Holds the showIntro value of the latest successful load, and goes back to null once the
     * screen acknowledges the coach marks.
     */
    private val introShownState = kotlinx.coroutines.flow.MutableStateFlow<Boolean?>(null)
    val introShownFlow: StateFlow<Boolean?> = introShownState.asStateFlow()

    fun getMentorshipHomePageData(showIntro: Boolean = false) {
        // Loading and error states only replace the screen while no tasks overview has been loaded yet
        val identifyTasks = state.value.tasksOverviewData == null
        viewModelScope.launch {
            try {
                // The same first-load flag is handed to the use case along with the goal id.
                val identifyTasksFlow =
                    getMentorshipHomePageUseCase(goalId, identifyTasks)

                identifyTasksFlow.collect { result ->
                    state.update { uiState ->
                        when (result) {
                            is RequestResult.Loading -> {
                                // During a refresh the old content stays on screen instead of
                                // flipping back to Loading; for example, a second onScreenStarted
                                // after the tasks have loaded keeps Success visible.
                                if (identifyTasks) {
                                    uiState.copy(isLoading = true, errorMessage = null)
                                } else {
                                    uiState
                                }
                            }

                            is RequestResult.Success -> {
                                // A result of any other type leaves data null, so every field
                                // below is cleared and hasNewNotifications becomes false, yet the
                                // record still reaches Success.
                                val data = result.data as? MentorshipHomeState.Success
                                data?.npsStartParams?.let { params ->
                                    if (npsNeeded && !data.npsShown) {
                                        npsParamsState.update { params }
                                    }
                                }
                                introShownState.update { showIntro }
                                // npsShown is not copied, so a setNpsShown made earlier survives
                                // reloads.
                                uiState.copy(
                                    isLoading = false,
                                    errorMessage = null,
                                    showIntroCoachMarks = showIntro,
                                    hasNewNotifications = data?.hasNewNotifications == true,
                                    announcementData = data?.announcementData,
                                    tasksOverviewData = data?.tasksOverviewData,
                                    ongoingSubjects = data?.ongoingSubjects,
                                    upcomingSubjects = data?.upcomingSubjects,
                                    npsStartParams = data?.npsStartParams
                                )
                            }

                            is RequestResult.Error -> {
                                // A failed refresh is ignored and the previously loaded content
                                // stays; only a first load shows the error, falling back to a
                                // fixed text when the error has no message.
                                if (identifyTasks) {
                                    uiState.copy(
                                        isLoading = false,
                                        errorMessage = result.error.message ?: "Some Error Occurred"
                                    )
                                } else {
                                    uiState
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
                // Unlike an Error result, a thrown exception shows the error screen even during a
                // refresh, because toUiState ranks a non-blank error above content.
                state.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = "Some Error Occurred"
                    )
                }
            }
        }
    }

    /**
     * Hides the sticky announcement at once, then reports it as read; the id is taken before the
     * clear because the copy wipes it.
     */
    fun removeAnnouncementDataFromUiState() {
        viewModelScope.launch {
            try {
                val notificationId = state.value.announcementData?.id
                state.update {
                    it.copy(announcementData = null)
                }
                // With no announcement loaded, nothing is posted.
                if (notificationId == null) {
                    return@launch
                }

                val notificationReadFlow =
                    postNotificationReadUseCase(mentorshipId = goalId, notificationId = notificationId)

                // A true result clears the announcement again, which also removes one that a
                // reload brought back in the meantime; a false result or a thrown error leaves the
                // screen as the first clear left it, and errors are swallowed.
                notificationReadFlow.collect {
                    if (it) {
                        state.update {
                            it.copy(announcementData = null)
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    // Set by the screen's ON_START: only a start that asks for NPS pushes the NPS params.
    private var npsNeeded = false

    /**
     * The flag is set before loading so that the Success results of this load see it.
     */
    fun onScreenStarted(isNpsNeeded: Boolean) {
        npsNeeded = isNpsNeeded
        getMentorshipHomePageData()
    }

    fun clearNpsParams() {
        npsParamsState.update { null }
    }

    /**
     * Resets the intro flow to null rather than false, the same value it had before any load.
     */
    fun setIntroCoachMarksShown() {
        viewModelScope.launch {
            state.update {
                it.copy(showIntroCoachMarks = false)
            }
            introShownState.update { null }
        }
    }

    /**
     * Marking npsShown in the record and dropping the params keeps the current flow value from
     * offering NPS again.
     */
    fun setNpsShown() {
        viewModelScope.launch {
            state.update { it.copy(npsShown = true) }
            npsParamsState.update { null }
        }
    }

    companion object Factory {
        fun createFactory(
            goalId: String,
            repo: MentorshipRepoImpl
        ): ViewModelProvider.Factory {
            return RepoViewModelFactory(repo, goalId)
        }

        class RepoViewModelFactory(
            private val repo: MentorshipRepoImpl,
            private val goalId: String
        ) : ViewModelProvider.Factory {
            /**
             * Each call builds a fresh set of use cases around the same repo and returns a
             * MentorshipHomeViewModel, whatever modelClass names.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {

                val getHomePageUseCase = GetMentorshipHomePageUseCase(
                    repo,
                    UnreadNotificationCountUseCase(repo),
                    GetMentorshipGlobalAnnouncementUseCase(repo),
                    HomeTasksOverviewUseCase(repo),
                    GetMentorshipSubjectsUseCase(repo)
                )
                return MentorshipHomeViewModel(
                    goalId = goalId,
                    getMentorshipHomePageUseCase = getHomePageUseCase,
                    postNotificationReadUseCase = PostStickyNotificationReadUseCase(
                        repo
                    )
                ) as T
            }
        }
    }

    /**
     * The record behind uiState; the nullable lists and tasks overview keep "not loaded yet" apart
     * from an empty result, and the first-load check relies on that.
     */
    private data class MentorshipHomeViewModelState(
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val showIntroCoachMarks: Boolean = false,
        val hasNewNotifications: Boolean = false,
        val announcementData: MentorshipHomeStickyAnnouncement? = null,
        val tasksOverviewData: MentorshipTasksComponentData? = null,
        val ongoingSubjects: List<MentorshipSubjectCardData>? = null,
        val upcomingSubjects: List<MentorshipSubjectCardData>? = null,
        val npsStartParams: NPSStartParams? = null,
        val npsShown: Boolean = false
    ) {
        fun toUiState(): MentorshipHomeState {
            // Order decides the screen: loading wins over an error, and an error counts only when
            // it is non-blank, so a message of only spaces with isLoading false yields Success. A
            // missing tasks overview becomes a default MentorshipTasksComponentData.
            return when {
                isLoading -> MentorshipHomeState.Loading
                !errorMessage.isNullOrBlank() ->
                    MentorshipHomeState.Error(errorMessage)

                else -> MentorshipHomeState.Success(
                    showIntroCoachMarks = showIntroCoachMarks,
                    hasNewNotifications = hasNewNotifications,
                    announcementData = announcementData,
                    tasksOverviewData = tasksOverviewData ?: MentorshipTasksComponentData(),
                    ongoingSubjects = ongoingSubjects,
                    upcomingSubjects = upcomingSubjects,
                    npsStartParams = npsStartParams,
                    npsShown = npsShown
                )
            }
        }
    }
}
