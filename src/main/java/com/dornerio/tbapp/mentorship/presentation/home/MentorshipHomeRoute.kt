/*
 * Hosts the mentorship home screen for one goal. It gets a view model, tells it each time the
 * screen starts, and collects its UI, NPS and intro-shown flows. It then draws the screen UI with
 * callbacks that pass actions outward, record click analytics and update the view model. NPS
 * parameters from the view model are forwarded at most once as a HomeAction and then cleared.
 * trackEvent maps each MentorshipClickEvent subtype to an analytics event tagged with the route's
 * goalId.
 */
package com.dornerio.tbapp.mentorship.presentation.home

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipNotificationClickEventAttributes
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.viewModels.MentorshipHomeViewModel
import analyticsattributes.MentorshipCardClickEventAttributes
import analytics.mentorship.MentorshipDashboardEventAttributes
import analyticsevents.ClickedOnMentorshipCard
import analytics.events.mentorship.MentorshipNotificationClickEvent
import analytics.events.mentorship.MentorshipGoalEvent
import home.HomeAction2 as HomeAction
import homeactions.MentorshipClickEvent
import mentorship.home.ui2.MentorshipHomeState
import app.mentorship.home.MentorshipHomeScreenUI

/**
 * The default model comes from viewModel with a factory bound to goalId and a new
 * MentorshipRepoImpl; viewModel reuses an existing instance for the same store owner, so the
 * factory only runs when none exists yet.
 */
@Composable
fun MentorshipHomeRoute(
    goalId: String,
    onUiEvent: (HomeAction) -> Unit,
    modifier: Modifier = Modifier,
    isNpsNeeded: Boolean = false,
    model: MentorshipHomeViewModel = androidx.lifecycle.viewmodel.compose.viewModel(
        factory = MentorshipHomeViewModel.createFactory(
            goalId,
            MentorshipRepoImpl(),
        ),
    )
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberSaveable keeps the cleared flag across recreation, so a restored screen does not
    // pass isNpsNeeded to onScreenStarted a second time.
    var shouldNsp by rememberSaveable {
        mutableStateOf(isNpsNeeded)
    }
    // Adding an observer to a lifecycle that is already started replays ON_START, so
    // onScreenStarted also runs on first composition; keying on lifecycleOwner moves the observer
    // if the owner changes.
    DisposableEffect(lifecycleOwner) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // only the first start after composition gets the initial flag
                model.onScreenStarted(shouldNsp)
                shouldNsp = false
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
        }
    }
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val npsParamsState by model.npsParamsFlow.collectAsStateWithLifecycle()
    val isIntroShown by model.introShownFlow.collectAsStateWithLifecycle()

    // Runs again only when the params value changes. Clearing it resets the flow, so a later equal
    // value can fire again.
    LaunchedEffect(key1 = npsParamsState) {
        val npsParams = npsParamsState
        if (npsParams != null) {
            // NPS is forwarded only from a Success state whose npsShown is false; in any other
            // state the params are still cleared and dropped.
            if ((uiState as? MentorshipHomeState.Success)?.npsShown == false) {
                onUiEvent.invoke(HomeAction.Nps(npsParams))
            }
            model.clearNpsParams()
        }
    }

    MentorshipHomeScreenUI(
        uiState = uiState,
        modifier = modifier,
        isIntroCoachMarksShown = isIntroShown == true,
        onMentorshipAction = { action ->
            onUiEvent(action)
        }, onClickAnalytics = {
            trackEvent(it, context, goalId)
        },
        onAnnouncementDataRemoved = {
            model.removeAnnouncementDataFromUiState()
        },
        onCoachMarksShown = {
            model.setIntroCoachMarksShown()
        },
        onNpsShown = {
            model.setNpsShown()
        }
    )
}

private fun trackEvent(
    event: MentorshipClickEvent,
    context: Context,
    goalId: String
) {
    // Goal and notification clicks send event.eventName, while a mentor card click sends the
    // card's own goalId next to the route's goalId.
    Analytics.trackEvent(
        when (event) {
            is MentorshipClickEvent.GoalSectionClick,
            is MentorshipClickEvent.GoalLinkClick,
            is MentorshipClickEvent.GoalItemClick,
            is MentorshipClickEvent.GoalActionClick -> MentorshipGoalEvent(
                MentorshipDashboardEventAttributes(
                    goalId,
                    event.eventName
                )
            )

            is MentorshipClickEvent.NotificationClick,
            is MentorshipClickEvent.NotificationItemClick -> MentorshipNotificationClickEvent(
                MentorshipNotificationClickEventAttributes(
                    goalId,
                    event.eventName
                )
            )

            is MentorshipClickEvent.MentorCardClick -> ClickedOnMentorshipCard(
                MentorshipCardClickEventAttributes(
                    goalId,
                    event.goalId
                )
            )
        },
        context
    )
}
