/*
 * Loads one goal's notifications page by page for each category and exposes them as a single
 * screen state. The factory wraps the repository in a NotificationsUseCase and builds the view
 * model. loadCategory reads the category's current state from the one MutableStateFlow, marks it
 * as loading, then fetches a page in a coroutine and merges the result back into a map keyed by
 * category key. uiState turns that map into three screen fields, showing Idle for any category
 * with no entry.
 */
package com.dornerio.tbapp.mentorship.domain.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.notifications.MentorshipNotificationCategoryUiState
import com.dornerio.tbapp.mentorship.domain.models.notifications.MentorshipNotificationsScreenUiState
import com.dornerio.tbapp.mentorship.domain.models.notifications.NotificationCategoryMapper.NotificationCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mentorship.usecase.NotificationsUseCase

class MentorshipAllNotificationsViewModel(
    private val goalId: String,
    private val getNotificationsUseCase: NotificationsUseCase,
) : ViewModel() {

    companion object {
        /**
         * Each create call builds a fresh NotificationsUseCase over the given repo and returns the
         * view model cast to T, whatever modelClass is passed.
         */
        fun factory(goalId: String, repo: MentorshipRepoImpl) = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {

                return MentorshipAllNotificationsViewModel(
                    goalId = goalId,
                    getNotificationsUseCase = NotificationsUseCase(repo)
                ) as T
            }
        }
    }

    /**
     * An absent key means the category has not been requested yet. Only keys written by
     * loadCategory appear here.
     */
    data class MentorshipAllNotificationsViewModelState(
        val categoryNotifications: Map<String, MentorshipNotificationCategoryUiState> = emptyMap()
    ) {
        /**
         * Reads only the query, announcement and activity keys, so entries under any other key
         * never reach the screen.
         */
        fun toScreenUiState() = MentorshipNotificationsScreenUiState(
            queryCategoryUiState = categoryNotifications[NotificationCategory.QUERY.key]
                ?: MentorshipNotificationCategoryUiState.Idle,
            announcementCategoryUiState = categoryNotifications[NotificationCategory.ANNOUNCEMENT.key]
                ?: MentorshipNotificationCategoryUiState.Idle,
            activityCategoryUiState = categoryNotifications[NotificationCategory.ACTIVITY.key]
                ?: MentorshipNotificationCategoryUiState.Idle,
        )

        /**
         * Returns a new instance rather than mutating, so the StateFlow sees a changed value and
         * emits it.
         */
        fun withCategoryNotifications(
            categoryNotifications: Map<String, MentorshipNotificationCategoryUiState>
        ) = MentorshipAllNotificationsViewModelState(
            categoryNotifications = categoryNotifications
        )
    }

    private val stateFlow = MutableStateFlow(MentorshipAllNotificationsViewModelState())

    /**
     * Eagerly starts the mapping at construction, and initialValue shows every category as Idle
     * until the first emission.
     */
    val uiState: StateFlow<MentorshipNotificationsScreenUiState> = stateFlow
        .map { it.toScreenUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = stateFlow.value.toScreenUiState()
        )

    fun loadCategory(category: NotificationCategory) {

        val state = stateFlow.value
        // A category with no entry yet is handled the same as Idle.
        val currentCategoryState = state.categoryNotifications[category.key]
            ?: MentorshipNotificationCategoryUiState.Idle

        // Number of items requested per page
        var limit = 20

        // Stops a second page request while one is running, and any request once the last page
        // came back short.
        if (currentCategoryState is MentorshipNotificationCategoryUiState.Success) {
            if (currentCategoryState.loadingMoreItems || !currentCategoryState.hasMore) return

            // Stores a copy with loadingMoreItems set, while the local currentCategoryState keeps
            // its unset flag for later restoring.
            stateFlow.value = state.withCategoryNotifications(
                categoryNotifications = state.categoryNotifications.toMutableMap()
                    .apply {
                        put(
                            category.key,
                            currentCategoryState.copy(loadingMoreItems = true)
                        )
                    }
            )
        } else if (currentCategoryState is MentorshipNotificationCategoryUiState.Idle) {
            // The map is rebuilt from the earlier snapshot rather than from it, and puts Idle back
            // unchanged. An ErrorOccurred state skips both branches and fetches again from offset
            // 0.
            stateFlow.update {
                it.withCategoryNotifications(
                    categoryNotifications = state.categoryNotifications.toMutableMap().apply {
                        put(
                            category.key,
                            currentCategoryState
                        )
                    }
                )
            }
            limit = 20
        }

        // The request runs on viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                // skip is the item count already held. For example, after two full pages it is 40,
                // so the next request starts at item 40.
                val skip = if (currentCategoryState is MentorshipNotificationCategoryUiState.Success) {
                    currentCategoryState.skip
                } else {
                    0
                }
                val notifications =
                    getNotificationsUseCase(goalId, category.key, skip, limit)

                // A null result is handled as a failed request.
                if (notifications != null) {
                    // New items are appended to the list captured before launch, not to whatever
                    // the flow holds now.
                    val data =
                        if (currentCategoryState is MentorshipNotificationCategoryUiState.Success) {
                            currentCategoryState.items.toMutableList()
                        } else {
                            mutableListOf()
                        }

                    data.addAll(notifications)

                    stateFlow.update {
                        it.withCategoryNotifications(
                            categoryNotifications = it.categoryNotifications.toMutableMap()
                                .apply {
                                    // hasMore compares the page size with 20. A page of 20 leaves
                                    // it true and the next skip at 20. A page of 7 sets it false,
                                    // so later calls return early.
                                    put(
                                        category.key,
                                        MentorshipNotificationCategoryUiState.Success(
                                            items = data,
                                            hasMore = notifications.size == 20,
                                            loadingMoreItems = false,
                                            skip = data.size
                                        )
                                    )
                                }
                        )
                    }
                } else {

                    // On failure, a category that already has items keeps its last Success. That
                    // copy has loadingMoreItems unset, so the next call can retry the page.
                    stateFlow.update {
                        it.withCategoryNotifications(
                            categoryNotifications = it.categoryNotifications.toMutableMap()
                                .apply {
                                    put(
                                        category.key,
                                        if (currentCategoryState is MentorshipNotificationCategoryUiState.Success) {
                                            currentCategoryState
                                        } else {
                                            MentorshipNotificationCategoryUiState.ErrorOccurred(
                                                errorMessage = "Some Error Occurred"
                                            )
                                        }
                                    )
                                }
                        )
                    }
                }
            } catch (e: Exception) {
                e.message

                // Handled like a null result, except the first-page error shows the exception
                // message. That message is the text "null" when the exception has none.
                stateFlow.update {
                    it.withCategoryNotifications(
                        categoryNotifications = it.categoryNotifications.toMutableMap()
                            .apply {
                                put(
                                    category.key,
                                    if (currentCategoryState is MentorshipNotificationCategoryUiState.Success) {
                                        currentCategoryState
                                    } else {
                                        MentorshipNotificationCategoryUiState.ErrorOccurred(
                                            errorMessage = e.message.toString()
                                        )
                                    }
                                )
                            }
                    )
                }
            }
        }
    }
}
