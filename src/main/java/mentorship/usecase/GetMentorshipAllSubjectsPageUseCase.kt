/*
 * Builds the all-subjects page as a cold flow: it emits Loading, fetches the subjects, reads the
 * unread-notification flag, then sorts the subjects into one tab state per TabState value and
 * emits them together. The grouping use case is state shared by invoke and reset.
 */
package mentorship.usecase

import app.mentorship.ui.MentorshipItemList
import app.ui.state.TabsScreenState
import com.dornerio.tbapp.mentorship.domain.useCases.GetGroupedItemsUiStateUseCase
import com.dornerio.tbapp.models.common.ActionResult
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import mentorship.tabs.TabMapper

/**
 * The mentorship all-subjects page: the goal's subjects, one tab per status (completed ones grouped
 * by date), and whether there are unread notifications. All tabs come from one fetch, as the
 * all-tasks page builds its tabs.
 */
class GetMentorshipAllSubjectsPageUseCase(
    private val unreadNotificationCountUseCase: UnreadNotificationCountUseCase,
    private val mentorshipSubjectsUseCase: GetMentorshipSubjectsUseCase,
    private val getGroupedItemsUiStateUseCase: GetGroupedItemsUiStateUseCase,
) {
    operator fun invoke(maintenanceEventId: String, selectedTab: TabMapper.TabState): Flow<RequestResult<TabsScreenState>> = flow {
        emit(RequestResult.Loading(TabsScreenState.TabsLoadingState.INSTANCE))
        val subjects = mentorshipSubjectsUseCase(maintenanceEventId)
        // A null subject list ends the flow with a generic Error, and no tabs are emitted.
        if (subjects == null) {
            emit(RequestResult.Error(Exception("Some Error Occurred")))
            return@flow
        }
        var hasNewNotifications = false
        // The flag keeps the last collected result, so it is true only when the notification
        // flow's final emission is a Success; its errors leave it false and do not fail the page.
        unreadNotificationCountUseCase.fetchUnreadCount(maintenanceEventId).collect { result ->
            hasNewNotifications = result is ActionResult.Success
        }
        val tabs = TabMapper.TabState.values().toList()
        // A subject joins a tab by enum name, so status COMPLETED lands under TabState.COMPLETED;
        // map keeps one entry per tab in the tabs order.
        val allTabsUiState = tabs.map { tab ->
            val tabSubjects = subjects.filter { it.status.name == tab.name }
            when {
                tabSubjects.isEmpty() -> MentorshipItemList.EmptyItemList.INSTANCE
                tab == TabMapper.TabState.COMPLETED -> getGroupedItemsUiStateUseCase.addItemsAndGroup(tabSubjects)
                else -> MentorshipItemList.ItemList(tabSubjects)
            }
        }
        emit(RequestResult.Success(TabsScreenState.TabsSuccessState(hasNewNotifications, tabs, allTabsUiState)))
    }.catch {
        emit(RequestResult.Error(it))
    }

    fun reset() {
        getGroupedItemsUiStateUseCase.clearItems()
    }
}
