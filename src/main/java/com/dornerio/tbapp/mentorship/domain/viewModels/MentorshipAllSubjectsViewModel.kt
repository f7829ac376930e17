package com.dornerio.tbapp.mentorship.domain.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.useCases.GetGroupedItemsUiStateUseCase
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.mentorship.ui.MentorshipItemList
import mentorship.tabs.TabMapper
import mentorship.usecase.GetMentorshipAllSubjectsPageUseCase
import mentorship.usecase.GetMentorshipSubjectsUseCase
import mentorship.usecase.UnreadNotificationCountUseCase
import app.ui.state.TabsScreenState

/**
 * A ViewModel that manages the state and business logic for the Mentorship All Subjects screen.
 * It loads the tabs and their content through the page use case
 * and exposes a single UI state to be observed by the corresponding screen.
 *
 * @param goalId The goal whose subjects are loaded.
 * @param getMentorshipAllSubjectsPageUseCase The use case that fetches and processes the page data.
 */
class MentorshipAllSubjectsViewModel(
    private val goalId: String,
    private  val getMentorshipAllSubjectsPageUseCase: GetMentorshipAllSubjectsPageUseCase,
) : ViewModel() {

    /**
     * A data class representing all possible states of the Mentorship All Subjects screen.
     *
     * @property isLoading True if a primary data load is in progress.
     * @property errorMessage Holds an error message if a data fetch fails.
     * @property hasNewNotifications Flag to indicate if the user has unread notifications.
     * @property tabsList The list of tabs to be displayed at the top of the screen.
     * @property allTabsUiState The content state of each tab, indexed by the tab's ordinal.
     */
    data class MentorshipAllSubjectsViewModelState(
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val hasNewNotifications: Boolean = false,
        val tabsList: List<TabMapper.TabState> = emptyList(),
        val allTabsUiState: List<MentorshipItemList> = emptyList(),
    ) {
        /**
         * Converts the internal ViewModel state into a UI-facing [TabsScreenState].
         * This decouples the screen's UI from the ViewModel's internal logic.
         */
        fun toUiState(): TabsScreenState {
            // The order decides precedence: loading hides an error, and a blank error counts as no
            // error.
            return when {
                isLoading -> TabsScreenState.TabsLoadingState.INSTANCE
                !errorMessage.isNullOrBlank() -> TabsScreenState.TabsErrorState(errorMessage)
                else -> {
                    TabsScreenState.TabsSuccessState(
                        hasNewNotifications, // Pass the notification flag to the UI
                        tabsList,
                        allTabsUiState
                    )
                }
            }
        }
    }

    // Internal state that can be updated by the ViewModel
    private val state = MutableStateFlow(MentorshipAllSubjectsViewModelState(isLoading = true))

    // The public, read-only UI state that the Composable observes
    val uiState = state.map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toUiState())

    /**
     * Loads the content of [currentTab] unless it already has items.
     * On the first call, all tabs are set up in the loading state.
     */
    fun selectTab(
        currentTab: TabMapper.TabState
    ) {

        // Both flags are read once, before any update, and the collector below keeps using these
        // values, so later result branches follow the state as it stood when the tab was selected.
        val isTabsItemsEmpty = state.value.tabsList.isEmpty()
        val isCurrentTabItemsNotEmpty = state.value.allTabsUiState.getOrNull(currentTab.ordinal)?.items.isNullOrEmpty().not()

        // A tab that already holds items is never reloaded. A tab whose slot is missing, empty or
        // an error list passes this check and is fetched again.
        if (isCurrentTabItemsNotEmpty) {
            return
        }

        // An empty tabs list marks the first call: every tab starts as a loading slot and the
        // whole screen shows the loading state until the first success arrives.
        if (isTabsItemsEmpty) {
            val tabsList = TabMapper.TabState.values().toList()

            state.update {
                // One slot per TabState value, so a tab's ordinal indexes its own slot in
                // allTabsUiState.
                val initialState = List<MentorshipItemList>(tabsList.size) { index ->
                    MentorshipItemList.LoadingItemList.INSTANCE
                }
                it.copy(isLoading = true, tabsList = tabsList, allTabsUiState = initialState)
            }
        } else {
            // Only the selected tab's slot turns to loading, so tabs that already loaded keep
            // their content while this one is fetched.
            val allTabsUiState = state.value.allTabsUiState
            state.update {
                val newList = allTabsUiState.mapIndexed { idx, item ->
                    if (idx == currentTab.ordinal && !isCurrentTabItemsNotEmpty) {
                        MentorshipItemList.LoadingItemList.INSTANCE
                    } else {
                        item
                    }
                }
                it.copy(allTabsUiState = newList)
            }
        }

        // Launch a coroutine to collect the data flow from the UseCase.
        viewModelScope.launch {
            try {
                // The goal id is passed as maintenanceEventId.
                getMentorshipAllSubjectsPageUseCase(maintenanceEventId = goalId,
                    selectedTab = currentTab)
                    .collect { result ->
                        state.update { current ->
                            when (result) {
                                // Map the successful result's state directly to this ViewModel's state.
                                is RequestResult.Success -> {
                                    (result.data as? TabsScreenState.TabsSuccessState)?.let {
                                        // A success replaces the tabs and every slot with what the
                                        // use case returns, and clears any earlier error. Data
                                        // that is not a TabsSuccessState leaves the state
                                        // unchanged.
                                        current.copy(
                                            isLoading = false,
                                            errorMessage = null,
                                            hasNewNotifications = it.hasNewNotifications,
                                            tabsList = it.tabsList,
                                            allTabsUiState = it.allTabsUiState
                                        )
                                    } ?: current
                                }
                                is RequestResult.Loading -> {
                                    // On the first load, Loading drives the full-screen loader.
                                    // Later loads mark only the selected slot, so the other tabs
                                    // stay visible.
                                    if (isTabsItemsEmpty) {
                                        current.copy(isLoading = true, errorMessage = null)
                                    } else {
                                        // Built from current rather than the earlier snapshot, so
                                        // slots written by other in-flight loads are kept.
                                        val newList = current.allTabsUiState.mapIndexed { idx, item ->
                                            if (idx == currentTab.ordinal && !isCurrentTabItemsNotEmpty) {
                                                MentorshipItemList.LoadingItemList.INSTANCE
                                            } else {
                                                item
                                            }
                                        }
                                        current.copy(allTabsUiState = newList)
                                    }
                                }
                                is RequestResult.Error -> {
                                    // The message may be null. On the first load, a null or blank
                                    // message is replaced with a generic one, so toUiState still
                                    // shows the error state.
                                    val error = result.error.message
                                    if (isTabsItemsEmpty) {
                                        // isLoading must be cleared here, because toUiState checks
                                        // isLoading before errorMessage and would otherwise keep
                                        // showing the loader.
                                        current.copy(isLoading = false, errorMessage = error?.takeIf { it.isNotBlank() } ?: "Some Error Occurred")
                                    } else {
                                        val newList = current.allTabsUiState.mapIndexed { idx, item ->
                                            if (idx == currentTab.ordinal && !isCurrentTabItemsNotEmpty) {
                                                // A later failure stays inside the selected tab. A
                                                // null message is replaced with a generic one.
                                                MentorshipItemList.ErrorOccurred(error ?: "Some Error Occurred")
                                            } else {
                                                item
                                            }
                                        }
                                        current.copy(allTabsUiState = newList)
                                    }
                                }
                            }
                        }
                    }
            } catch (e: Exception) {
                // Catch exceptions from the use case call or the flow collection
                e.message
                // Any exception becomes a screen-level error, even when tabs have already loaded,
                // and toUiState then shows the error state in place of all tabs.
                state.update {
                    it.copy(isLoading = false, errorMessage = "Some Error Occurred")
                }
            }
        }
    }

    /**
     * Factory for creating [MentorshipAllSubjectsViewModel] instances with its dependencies.
     */
    companion object {

        /**
         * Creates a ViewModelProvider.Factory that can instantiate the MentorshipAllSubjectsViewModel.
         * This factory passes the repository dependency that the use case needs.
         * @param goalId The goal whose subjects are loaded.
         * @param repo The implementation of the MentorshipRepository.
         * @return A factory to create the ViewModel.
         */
        fun createFactory(goalId: String, repo: MentorshipRepoImpl) = object : ViewModelProvider.Factory {
            // Whatever class is requested, this always builds a MentorshipAllSubjectsViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Instantiate the use case with the provided repository.
                val getMentorshipAllSubjectsPageUseCase = GetMentorshipAllSubjectsPageUseCase(
                    unreadNotificationCountUseCase = UnreadNotificationCountUseCase(repo),
                    mentorshipSubjectsUseCase = GetMentorshipSubjectsUseCase(repo),
                    getGroupedItemsUiStateUseCase = GetGroupedItemsUiStateUseCase()
                )
                // Return a new instance of the ViewModel with the use case.
                return MentorshipAllSubjectsViewModel(goalId, getMentorshipAllSubjectsPageUseCase) as T
            }
        }
    }

    /**
     * The use case is built per factory call, so it is reset together with this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        // Reset the use case when the ViewModel is destroyed
        getMentorshipAllSubjectsPageUseCase.reset()
    }
}
