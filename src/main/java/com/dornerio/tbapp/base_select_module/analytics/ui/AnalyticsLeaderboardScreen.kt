/*
 * Shows a class's analytics page: it collects the view model's state, asks the view model once for
 * the course's analytics data, and draws the total-study-hours card only when the state is a
 * success that carries class analysis.
 */
package com.dornerio.tbapp.base_select_module.analytics.ui

import analytics.AnalyticsandLeaderboardViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.analytics.totalstudyhours.TotalStudyHoursComposeUi
import com.dornerio.tbapp.resource_module.R
import ui.components.TbAppTopAppBar

/** The analytics-and-leaderboard page of a class, as the select module's fragment shows it. */
object AnalyticsLeaderboardScreen {

    // Loads the page once, shows the top bar and, once loaded, the class-analysis card.
    @JvmStatic
    @Composable
    fun Screen(
        viewModel: AnalyticsandLeaderboardViewModel,
        courseId: String,
        forceRefresh: Boolean,
        onBackPress: () -> Unit,
    ) {
        // Collected as Compose state, so each new state the view model emits redraws the content
        // below.
        val uiState by viewModel.state.collectAsState()
        // Keyed on Unit, the load runs once when the screen enters composition, not on every
        // recomposition; forceRefresh is passed through as the last argument.
        LaunchedEffect(Unit) {
            viewModel.getAnalyticsData(courseId, false, false, forceRefresh)
        }
        Scaffold(
            topBar = { TbAppTopAppBar(title = stringResource(R.string.action_analytics), navIconClick = onBackPress) },
        ) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                // A loading, error or other non-success state gives null here, as does a success
                // with no class analysis, so only the top bar shows.
                val classAnalysis = (uiState as? AnalyticsandLeaderboardUIState.SuccessState)?.data?.classAnalysis
                if (classAnalysis != null) {
                    TotalStudyHoursComposeUi.renderTotalStudyHours(classAnalysis, null, false, currentComposer, 0, 0)
                }
            }
        }
    }
}
