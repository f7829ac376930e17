/*
 * Holds the state for a screen that lists a goal's mentorship tasks in due-status tabs, and turns
 * that state into an IntroScreenState for the UI. getAllTasks marks either the whole screen or
 * only the requested tab as loading. It then collects the page use case's results and folds each
 * Loading, Error or Success into one private MutableStateFlow. uiState and hasNotifications are
 * derived from that flow and start when first collected. A separate nullable flag carries the
 * coach-marks request until setIntroCoachMarksShown clears it, and onCleared resets the use case.
 */
package com.dornerio.tbapp.mentorship.domain.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.useCases.GetGroupedItemsUiStateUseCase
import com.dornerio.tbapp.mentorship.domain.useCases.GetMentorshipAllTasksPageUseCase
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.mentorship.ui.MentorshipItemList
import mentorship.tabs.MentorshipTabInfo
import app.ui.state.IntroScreenState
import mentorship.usecase.GetAllMentorshipTasksUseCase
import mentorship.usecase.UnreadNotificationCountUseCase

class MentorshipAllTasksViewModel(
    private val goalId: String,
    private val getMentorshipAllTasksPageUseCase: GetMentorshipAllTasksPageUseCase
) : ViewModel() {

    companion object {

        /**
         * The factory builds the page use case and its three helpers from the given repo, ignores
         * modelClass, and casts the new view model to whatever T was requested.
         */
        fun forGoal(goalId: String, repo: MentorshipRepoImpl) = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MentorshipAllTasksViewModel(
                    goalId,
                    GetMentorshipAllTasksPageUseCase(
                        UnreadNotificationCountUseCase(repo),
                        GetAllMentorshipTasksUseCase(repo),
                        GetGroupedItemsUiStateUseCase()
                    )
                ) as T
            }
        }
    }

    /**
     * Starting in loading makes the first uiState value the loading state, even before getAllTasks
     * runs.
     */
    private val state = MutableStateFlow(MentorshipAllTasksViewModelState(isLoading = true))

    /**
     * initialValue is computed from the current state, so a first collector gets a real value at
     * once; with SharingStarted.Lazily the mapping keeps running in viewModelScope after its first
     * start.
     */
    val uiState: StateFlow<IntroScreenState> = state
        .map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = state.value.toUiState()
        )

    /** Whether the last loaded page reported new notifications (the top bar's badge). */
    val hasNotifications: StateFlow<Boolean> = state
        .map { it.hasNewNotifications }
        .stateIn(viewModelScope, SharingStarted.Lazily, state.value.hasNewNotifications)

    /**
     * null means no request is pending; each successful page load sets it to the refresh argument,
     * and setIntroCoachMarksShown puts it back to null.
     */
    private val introCoachMarksFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val introCoachMarks: StateFlow<Boolean?> = introCoachMarksFlow.asStateFlow()

    /**
     * tabsList and allTabsUiState run in parallel: getAllTasks reads and replaces a tab's list at
     * the index equal to that tab's ordinal.
     */
    data class MentorshipAllTasksViewModelState(
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val showIntroCoachMarks: Boolean = false,
        val hasNewNotifications: Boolean = false,
        val tabsList: List<MentorshipTabInfo.DueStatusTab> = emptyList(),
        val allTabsUiState: List<MentorshipItemList> = emptyList()
    ) {
        // Loading takes priority over an error; otherwise a non-blank errorMessage gives the error
        // state, so an empty or blank message falls through to success with whatever tabs are
        // held.
        fun toUiState(): IntroScreenState {
            return when {
                this.isLoading -> IntroScreenState.IntroLoadingState.INSTANCE
                else -> {
                    when {
                        !errorMessage.isNullOrBlank() -> {
                            IntroScreenState.IntroErrorState(errorMessage)
                        }
                        else -> {
                            IntroScreenState.IntroSuccessState(
                                this.showIntroCoachMarks,
                                hasNewNotifications,
                                tabsList,
                                allTabsUiState
                            )
                        }
                    }
                }
            }
        }
    }

    // `refresh` is also what the intro coach marks flag is set to once the page loads.
    fun getAllTasks(currentTab: MentorshipTabInfo.DueStatusTab, refresh: Boolean = false) {
        // An empty tabsList means no load has filled the tabs yet, so the whole screen is treated
        // as loading rather than a single tab.
        val firstTimeLoading = state.value.tabsList.isEmpty()
        // A missing tab entry or one with no items counts as empty and gets a per-tab placeholder;
        // a tab already showing items keeps them while it reloads.
        val isTabEmpty =
            state.value.allTabsUiState.getOrNull(currentTab.ordinal)?.items.isNullOrEmpty()

        if (firstTimeLoading) {
            // Seeds one loading placeholder per DueStatusTab, so the list size equals the tab
            // count and lookups by ordinal find an entry.
            val tabs = MentorshipTabInfo.DueStatusTab.values().toList()
            state.update {
                it.copy(
                    isLoading = true,
                    tabsList = tabs,
                    allTabsUiState = List(tabs.size) { MentorshipItemList.LoadingItemList.INSTANCE }
                )
            }
        } else {
            // Only the current tab is swapped to loading, and only when it was empty; every other
            // tab keeps its content.
            state.update {
                it.copy(
                    allTabsUiState = state.value.allTabsUiState.mapIndexed { index, t ->
                        if (index == currentTab.ordinal && isTabEmpty) MentorshipItemList.LoadingItemList.INSTANCE else t
                    }
                )
            }
        }

        viewModelScope.launch {
            try {
                // The returned flow may emit several results, and this coroutine handles them in
                // order.
                getMentorshipAllTasksPageUseCase(
                    goalId,
                    currentTab
                ).collect { result ->
                    when (result) {
                        is RequestResult.Error -> {
                            // On a first load an error replaces the whole screen; on later loads
                            // only an empty current tab shows ErrorOccurred, and a tab with items
                            // keeps them.
                            state.update {
                                if (firstTimeLoading) {
                                    it.copy(
                                        isLoading = false,
                                        errorMessage = result.error.message ?: "Some Error Occurred"
                                    )
                                } else {
                                    it.copy(
                                        allTabsUiState = it.allTabsUiState.mapIndexed { index, t ->
                                            if (index == currentTab.ordinal && isTabEmpty) MentorshipItemList.ErrorOccurred(
                                                result.error.message ?: "Some Error Occurred"
                                            ) else t
                                        }
                                    )
                                }
                            }
                        }
                        is RequestResult.Loading -> {
                            // Clearing errorMessage here means a retried first load goes back to
                            // the full-screen loading state.
                            state.update {
                                if (firstTimeLoading) {
                                    it.copy(
                                        isLoading = true,
                                        errorMessage = null
                                    )
                                } else {
                                    it.copy(
                                        allTabsUiState = it.allTabsUiState.mapIndexed { index, t ->
                                            if (index == currentTab.ordinal && isTabEmpty) MentorshipItemList.LoadingItemList.INSTANCE else t
                                        }
                                    )
                                }
                            }
                        }
                        is RequestResult.Success -> {
                            // The coach-marks flag follows refresh, so a call with refresh set to
                            // true asks the UI to show them once data arrives.
                            introCoachMarksFlow.update { refresh }
                            state.update {
                                // Only a success state with non-null allTabsUiState replaces the
                                // held state; any other payload leaves it unchanged, isLoading
                                // included.
                                when (val res = result.data) {
                                    is IntroScreenState.IntroSuccessState -> {
                                        // tabsList is taken from the result, so whether the next
                                        // call counts as a first load depends on that list being
                                        // non-empty.
                                        res.allTabsUiState?.let { allTabs ->
                                            it.copy(
                                                isLoading = false,
                                                errorMessage = null,
                                                showIntroCoachMarks = refresh,
                                                hasNewNotifications = res.hasNewNotifications,
                                                tabsList = res.tabsList,
                                                allTabsUiState = allTabs
                                            )
                                        } ?: it
                                    }
                                    else -> {
                                        it
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
                // Any exception thrown while the use case runs or its flow is collected ends the
                // collection and shows a generic full-screen error, even when earlier tabs were
                // already loaded.
                state.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = "Some Error Occurred"
                    )
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The use case's reset runs when the view model is cleared, after the base class's own
        // clean-up.
        getMentorshipAllTasksPageUseCase.reset()
    }

    /**
     * Call this after the UI has shown the coach marks; it clears both the state flag and the
     * pending flag, so neither uiState nor introCoachMarks asks for them again.
     */
    fun setIntroCoachMarksShown() {
        viewModelScope.launch {
            state.update {
                it.copy(
                    showIntroCoachMarks = false
                )
            }
            introCoachMarksFlow.update { null }
        }
    }
}
