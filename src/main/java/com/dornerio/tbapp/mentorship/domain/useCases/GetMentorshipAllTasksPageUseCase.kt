/*
 * Builds the mentorship intro screen state as a flow. It first emits a loading state, then fetches
 * all tasks and the unread-notification result at the same time. The tasks are bucketed by status
 * into one list per due-status tab. It then emits a success state, or an error if no tasks come
 * back or anything throws. The task set is shared by every call on this instance and is refilled
 * on each call.
 */
package com.dornerio.tbapp.mentorship.domain.useCases

import app.mentorship.ui.MentorshipItemList
import app.ui.state.IntroScreenState
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData.TaskStatus
import com.dornerio.tbapp.models.common.ActionResult
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import mentorship.tabs.MentorshipTabInfo.DueStatusTab
import mentorship.usecase.GetAllMentorshipTasksUseCase
import mentorship.usecase.UnreadNotificationCountUseCase

class GetMentorshipAllTasksPageUseCase(
    private val notificationCheckUseCase: UnreadNotificationCountUseCase,
    private val tasksUseCase: GetAllMentorshipTasksUseCase,
    private val groupTasksUseCase: GetGroupedItemsUiStateUseCase,
) {
    companion object

    /**
     * As a set, it drops duplicate cards by equality; it is cleared before each refill, so only
     * the latest fetch's tasks remain.
     */
    private val tasks = mutableSetOf<MentorshipTaskCardData>()

    suspend operator fun invoke(mentorShipId: String, currentSelectedTab: DueStatusTab): Flow<RequestResult<IntroScreenState>> = flow {
        emit(RequestResult.Loading(IntroScreenState.IntroLoadingState.INSTANCE))

        coroutineScope {
            var hasNewNotifications = false
            // Both requests start before either is awaited, so they run concurrently inside this
            // scope.
            val tasksDeferred = async {
                tasksUseCase.getAllTasks(mentorShipId)
            }
            val notificationResponse =
                async {
                    notificationCheckUseCase.fetchUnreadCount(mentorShipId)
                }
            // A null task result skips the success path and emits the generic error below.
            tasksDeferred.await()?.let { newTasks ->
                val allTabs = DueStatusTab.values().toList()

                tasks.clear()
                tasks.addAll(newTasks)
                val groupedTasks = tasks.groupBy { it.status }


                val createTabUiState = { tab: DueStatusTab ->
                    val tabTasks = when (tab) {
                        DueStatusTab.UPCOMING -> groupedTasks[TaskStatus.UPCOMING]
                        // Due-today tasks come first, then in-progress ones; the stable sort by
                        // dueDate keeps that order only for equal dates. A due-today task
                        // therefore shows in both this tab and DUE_TODAY.
                        DueStatusTab.IN_PROGRESS -> {
                            (groupedTasks[TaskStatus.DUE_TODAY] ?: emptyList()) + (groupedTasks[TaskStatus.IN_PROGRESS] ?: emptyList())
                        }

                        DueStatusTab.COMPLETED -> groupedTasks[TaskStatus.COMPLETED]
                        DueStatusTab.OVERDUE -> groupedTasks[TaskStatus.OVERDUE]
                        DueStatusTab.DUE_TODAY -> groupedTasks[TaskStatus.DUE_TODAY]
                    } ?: emptyList()

                    val sortedTabTasks = tabTasks.sortedBy { it.dueDate }

                    when {
                        // Empty tabs get the shared empty marker, so the grouping use case only
                        // ever receives non-empty lists.
                        sortedTabTasks.isEmpty() -> MentorshipItemList.EmptyItemList.INSTANCE
                        tab == DueStatusTab.COMPLETED &&
                            sortedTabTasks.isNotEmpty() -> groupTasksUseCase.addItemsAndGroup(sortedTabTasks)

                        else -> MentorshipItemList.ItemList(sortedTabTasks)
                    }
                }

                // Collect notification result
                notificationResponse.await().collect { notificationResult ->
                    hasNewNotifications = notificationResult is ActionResult.Success
                }

                // Mapping over allTabs keeps each tab's list at the same index as its tab in the
                // list passed below.
                val allTabsUiState = allTabs.map { tab ->
                    createTabUiState(tab)
                }

                // hasNewNotifications reflects only the last value the notification flow emitted.
                emit(
                    RequestResult.Success(
                        IntroScreenState.IntroSuccessState(
                            false,
                            hasNewNotifications,
                            allTabs,
                            allTabsUiState,
                        ),
                    ),
                )
            } ?: run {
                emit(RequestResult.Error(Exception("Some Error Occurred")))
            }
        }
    }.catch {
        // Any exception from the fetches or the grouping becomes an error emission instead of
        // ending the collector's flow with a throw.
        emit(RequestResult.Error(it))
    }

    /**
     * Clears the grouping use case's items, which are filled by addItemsAndGroup for the completed
     * tab; the cached task set is left as it is.
     */
    fun reset() {
        groupTasksUseCase.clearItems()
    }
}
