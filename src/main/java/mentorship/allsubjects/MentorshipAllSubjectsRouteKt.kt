/*
 * Hosts the mentorship all-subjects screen for one goal: it gets a view model built from the goal
 * id and a new repository, selects the requested tab once, and collects the view model's UI state
 * in a lifecycle-aware way for the screen. Every UI event from the screen goes through a wrapper
 * that logs notification-icon clicks before handing the event to the caller. Tab clicks are logged
 * by index. logAnalyticsEvent turns known attribute types into analytics events and sends them
 * through Analytics.
 */
@file:JvmName("MentorshipAllSubjectsRouteKt")

package mentorship.allsubjects

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipNotificationClickEventAttributes
import analytics.events.mentorship.MentorshipNotificationClickEvent
import analytics.events.mentorship.MentorshipSubjectsTabClickedEvent
import analytics.mentorship.MentorshipSubjectsTabClickedEventAttributes
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.viewModels.MentorshipAllSubjectsViewModel
import mentorship.tabs.TabMapper
import mentorship.tabs.TabMapper.TabState
import subjectevents.MentorshipAllSubjectsUiEvent as UiEvent

@Composable
fun MentorshipAllSubjectsRoute(
    goalId: String,
    tab: TabState? = TabState.ONGOING,
    onBackClick: () -> Unit,
    onUiEvent: (UiEvent) -> Unit,
    model: MentorshipAllSubjectsViewModel = viewModel(
        factory = MentorshipAllSubjectsViewModel.createFactory(
            goalId = goalId,
            repo = MentorshipRepoImpl()
        )
    ),
) {
    val context = LocalContext.current

    // Keyed on Unit, so this runs only on first composition and a later tab value does not run it
    // again; a null tab falls back to ONGOING.
    LaunchedEffect(Unit) {
        model.selectTab(tab ?: TabState.ONGOING)
    }

    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Only NotificationIconClicked is logged, and the log happens before onUiEvent, so analytics
    // records the click even if the caller then navigates away.
    val onUiEventAnalytics: (UiEvent) -> Unit = {
        when (it) {
            is UiEvent.NotificationIconClicked -> {
                context.logAnalyticsEvent(
                    attributes = MentorshipNotificationClickEventAttributes(
                        goalId = goalId,
                        eventName = "mentorship_notification_icon_click"
                    )
                )
            }
            else -> {

            }
        }
        onUiEvent(it)
    }

    // Labels follow enum declaration order, so the ordinal passed below as the initial index
    // points at that tab's own label; for example, a tab with ordinal 1 highlights the second
    // label.
    val tabsList = TabState.values().map {
        TabMapper.instance.labelOf(it)
    }

    MentorshipAllSubjectsScreenKt.MentorshipAllSubjectsScreen(
        uiState,
        onUiEventAnalytics,
        tabsList,
        (tab ?: TabState.ONGOING).ordinal,
        { index ->
            context.logAnalyticsEvent(
                attributes = MentorshipSubjectsTabClickedEventAttributes(
                    goalId,
                    TabMapper.instance.lowerLabelOf(index)
                )
            )
        },
        onBackClick,
        { model.selectTab(tab ?: TabState.ONGOING) },
        currentComposer,
        0
    )
}

/**
 * Attributes of any other type, including null, produce no event and nothing is tracked; the
 * receiver Context is what gets passed to Analytics.
 */
fun Context.logAnalyticsEvent(
    attributes: Any?,
) {
    val event: BaseEvent? = when (attributes) {
        is MentorshipNotificationClickEventAttributes -> MentorshipNotificationClickEvent(
            attributes = attributes
        )
        is MentorshipSubjectsTabClickedEventAttributes -> MentorshipSubjectsTabClickedEvent(
            attributes = attributes
        )
        else -> null
    }
    if (event != null) {
        Analytics.trackEvent(
            event,
            this
        )
    }
}
