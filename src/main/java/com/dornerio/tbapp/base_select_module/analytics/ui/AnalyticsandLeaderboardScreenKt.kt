/*
 * Renders the analytics screen for one course by asking the view model to load data once and then
 * drawing whatever state it emits. The state is collected as Compose state, so each new emission
 * recomposes the body. An error state produces a snackbar with a retry label, and a success state
 * shows the page. Any other state shows a centred spinner.
 */
package com.dornerio.tbapp.base_select_module.analytics.ui

import leaderboard.AnalyticsAndLeaderboardPage
import app.errors.NetworkUtils
import app.ui.custom.showSnackBar
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.matchParentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import w50.AnalyticsAndLeaderboardViewModel
import com.dornerio.tbapp.resource_module.R
import ui.components.TbAppTopAppBar

@Composable
fun AnalyticsandLeaderboardScreen(
    viewModel: AnalyticsAndLeaderboardViewModel,
    courseId: String,
    forceRefresh: Boolean,
    onBackPress: () -> Unit
) {
    // Because uiState is a delegated property, Kotlin cannot smart-cast it inside the when
    // branches, so the branches cast explicitly.
    val uiState by viewModel.state.collectAsState()
    val context = LocalContext.current

    // remember keeps the same host across recompositions, so repeated error states reuse one
    // snackbar host.
    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }

    // A Unit key runs this only when the composable enters composition. A later change to courseId
    // or forceRefresh does not reload the data.
    LaunchedEffect(Unit) {
        viewModel.loadAnalyticsData(
            courseId,
            getClassAnalysisRankAndScore = true,
            getSkillCourseClassAnalysis = true,
            forceRefresh = forceRefresh
        )
    }
    // Only the top and bottom insets from the scaffold padding are applied below. The horizontal
    // padding is dropped and the content stays full width.
    Scaffold(
        topBar =
        { TbAppTopAppBar(
            title = stringResource(R.string.action_analytics),
            navIconClick = onBackPress,
        ) },
    ) { padding ->
        val paddingModifier = Modifier
            .fillMaxWidth()
            .padding(top = padding.calculateTopPadding()  ,
                bottom = padding.calculateBottomPadding())

        Box (modifier = paddingModifier) {
            when (uiState) {
                is AnalyticsandLeaderboardUIState.ErrorState -> {
                    showSnackBar(
                        errorMessage = NetworkUtils.getErrorDetails(context, (uiState as AnalyticsandLeaderboardUIState.ErrorState).error),
                        reloadMessage = stringResource(R.string.retry_caps),
                        snackbarHostState = snackbarHostState
                    )
                }
                is AnalyticsandLeaderboardUIState.SuccessState -> {
                    val data = (uiState as AnalyticsandLeaderboardUIState.SuccessState).data
                    // A success state with null classAnalysis renders nothing inside the box.
                    // minCompleteData is passed on even when it is null.
                    if(data.classAnalysis != null){
                        AnalyticsAndLeaderboardPage(
                            compareRankAndScore = data.classAnalysis,
                            analyticsMincompleteSubtree = data.minCompleteData
                        )
                    }
                }
                else -> {
                    // matchParentSize fills the padded box so the spinner sits in its centre.
                    Box(
                        modifier = Modifier.matchParentSize(),
                        contentAlignment = androidx.compose.ui.Alignment.Center
                    ) {
                        androidx.compose.material.CircularProgressIndicator(
                            color = androidx.compose.material.MaterialTheme.colors.primary
                        )
                    }
                }
            }
        }
    }


}
