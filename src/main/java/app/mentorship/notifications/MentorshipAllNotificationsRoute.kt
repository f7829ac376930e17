/*
 * Connects a goal-scoped view model to the all-notifications screen, passing its collected UI
 * state down and turning the screen's callbacks into category loads. Tab positions map to
 * categories through NotificationCategoryMapper.categories, then parse of each entry's key, and
 * every page change, paging request and retry ends in loadCategory. The last tab the user picked
 * is kept in remembered state so that retry reloads that tab rather than the initial one.
 * Notification clicks are forwarded to the caller except for announcements, and every click is
 * logged to analytics under the goal id.
 */
package app.mentorship.notifications

import android.content.Context
import analytics.events.mentorship.MentorshipNotificationClickEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipNotificationClickEventAttributes
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.notifications.MentorshipNotificationModel
import com.dornerio.tbapp.mentorship.domain.models.notifications.MentorshipNotificationsScreenUiState
import com.dornerio.tbapp.mentorship.domain.models.notifications.NotificationCategoryMapper
import com.dornerio.tbapp.mentorship.domain.models.notifications.NotificationCategoryMapper.NotificationCategory
import com.dornerio.tbapp.mentorship.domain.viewModels.MentorshipAllNotificationsViewModel

@Composable
fun MentorshipAllNotificationsRoute(
    goalId: String,
    onBackClick: () -> Unit,
    initialCategory: NotificationCategory? = NotificationCategoryMapper.NotificationCategory.QUERY,
    onNotificationClicked: (MentorshipNotificationModel) -> Unit,
    model: MentorshipAllNotificationsViewModel = viewModel(
        factory = MentorshipAllNotificationsViewModel.factory(
            goalId,
            MentorshipRepoImpl()
        )
    )
) {
    // Keyed on Unit, so the initial load runs once when the route enters composition, not on each
    // recomposition; a null initialCategory falls back to QUERY.
    LaunchedEffect(Unit) {
        model.loadCategory(initialCategory ?: NotificationCategory.QUERY)
    }

    val uiState: MentorshipNotificationsScreenUiState = model.uiState.collectAsStateWithLifecycle().value
    val labels = NotificationCategoryMapper.categories.map { it.label }
    // The starting tab comes from the enum ordinal while tab labels come from
    // NotificationCategoryMapper.categories, so both need the same category order for the shown
    // tab to match the loaded category.
    val initialIndex = initialCategory?.ordinal ?: 0
    val context = LocalContext.current
    // Stays null until the first page change, which lets retry tell whether the user has picked a
    // tab yet.
    val selectedIndex = remember { mutableStateOf<Int?>(null) }
    MentorshipAllNotificationsScreen(
        uiState = uiState,
        tabsList = labels,
        initialPage = initialIndex,
        onBackClick = onBackClick,
        onNotificationClick = { notification ->
            if (notification.category != NotificationCategoryMapper.NotificationCategory.ANNOUNCEMENT) {
                // Announcement notifications are not forwarded to the caller, but the click is
                // still tracked below.
                onNotificationClicked(notification)
            }
            trackClick(context, goalId)
        },
        onPageChange = { index ->
            selectedIndex.value = index
            val category = NotificationCategoryMapper.parse(NotificationCategoryMapper.categories[index].key)
            model.loadCategory(category)
        },
        getMoreItems = { index ->
            val category = NotificationCategoryMapper.parse(NotificationCategoryMapper.categories[index].key)
            model.loadCategory(category)
        },
        onRetryClick = {
            val index = selectedIndex.value
            if (index == null) {
                // No tab has been chosen yet, so retry repeats the load done by the launch effect.
                model.loadCategory(initialCategory ?: NotificationCategory.QUERY)
            } else {
                model.loadCategory(NotificationCategoryMapper.parse(NotificationCategoryMapper.categories[index].key))
            }
        }
    )
}

/**
 * Builds the click event with the goal id and a fixed event name, then hands it to Analytics
 * together with the composition's context.
 */
private fun trackClick(context: Context, id: String) {
    val event = MentorshipNotificationClickEvent(
        attributes = MentorshipNotificationClickEventAttributes(
            id,
            "mentorship_notification_click"
        )
    )
    Analytics.trackEvent(
        event,
        context
    )
}
