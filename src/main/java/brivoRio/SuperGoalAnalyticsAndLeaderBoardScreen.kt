/*
 * Shows the analytics screen for one super goal. It asks the view model to load data for goalId,
 * then draws whichever state the view model's state flow holds, under a top bar whose navigation
 * icon calls onBackPress. An error state shows a snackbar with a retry label, a success state
 * shows the analytics page, and any other state shows a centred spinner. Tab selections from the
 * view model's LiveData are passed to the deeplink callback.
 */
package brivoRio

import analytics.leaderboard.SuperGoalAnalyticsAndLeaderboardViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.errors.NetworkUtils
import app.ui.custom.showSnackBar
import com.dornerio.tbapp.base_tb_super.analytics.models.SuperGoalAnalyticsAndLeaderboardUiState
import com.dornerio.tbapp.resource_module.R
import ui.components.TbAppTopAppBar

@Composable
fun SuperGoalAnalyticsAndLeaderBoardScreen(
    goalId: String,
    viewModel: SuperGoalAnalyticsAndLeaderboardViewModel,
    onBackPress: () -> Unit,
    openSuperFragmentThroughDeeplink: (String) -> Unit
) {
    // collectAsState makes this composable recompose on each emission, and the current value is
    // read afresh each time.
    val uiState = viewModel.uiStateFlow.collectAsState().value
    val context = LocalContext.current
    val snackBarHostState = remember { SnackbarHostState() }
    // observeAsState yields null until the LiveData holds a value, which is why the effect below
    // checks for null.
    val selectedTab = viewModel.selectedTabLiveData.observeAsState().value

    // Keyed on Unit, so the load runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadSuperAnalyticsData(goalId)
    }

    // Keyed on selectedTab, so the callback runs again only when the tab value changes.
    LaunchedEffect(selectedTab) {
        selectedTab?.let {
            openSuperFragmentThroughDeeplink.invoke(it)
        }
    }

    Scaffold(
        topBar = {
            TbAppTopAppBar(title = stringResource(R.string.action_analytics), navIconClick = onBackPress)
        },
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .padding(top = it.calculateTopPadding(), bottom = it.calculateBottomPadding()),
            contentAlignment = Alignment.TopStart
        ) {
            when (uiState) {
                is SuperGoalAnalyticsAndLeaderboardUiState.ErrorState -> {
                    // The remembered host state survives recomposition, so each error state reuses
                    // the same snackbar host.
                    showSnackBar(
                        NetworkUtils.instance.getErrorDetails(context, uiState.error),
                        stringResource(R.string.retry_caps),
                        snackBarHostState
                    )
                }
                is SuperGoalAnalyticsAndLeaderboardUiState.SuccessState -> {
                    SuperGoalAnalyticsPage(uiData = uiState.data, viewModel = viewModel)
                }
                else -> {
                    Box(
                        modifier = Modifier.matchParentSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = MaterialTheme.colors.primary)
                    }
                }
            }
        }
    }
}
