/*
 * Shows the goal-selection screen for a view model: it collects the model's UI state, asks for a
 * data load on first composition, and picks one of three branches. An error shows a snackbar whose
 * retry action reloads; otherwise a loading placeholder or the populated page is drawn. Every
 * click callback is handed to the page unchanged, so the screen reacts itself only to the retry
 * action.
 */
package app.goals

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.errors.NetworkUtils
import app.quatatec.viewmodel.GoalSelectionViewModel
import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel
import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.GoalFacultyUIModel
import com.dornerio.tbapp.base_tb_super.targets.TargetUIModel
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionLoadingUI
import com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage

@Composable
fun TargetWiseGoalSelectionScreen(
    viewModel: GoalSelectionViewModel,
    onTargetViewAllClicked: () -> Unit,
    onTargetClicked: (TargetUIModel) -> Unit,
    onPrePurchaseCardBuyNowClicked: (SuperCardUiModel) -> Unit,
    onGoToSuperDashboardClicked: (SuperCardUiModel) -> Unit,
    onCourseCardClicked: (CourseUiData) -> Unit,
    onIndividualFacultyClick: (GoalFacultyUIModel) -> Unit,
    onRecommendedGoalsViewMoreClicked: () -> Unit
) {
    // Passed to NetworkUtils.getErrorDetails to build the snackbar text from the error.
    val context = LocalContext.current
    // Remembered so the same host survives recompositions; a fresh host each time would lose a
    // snackbar already being shown.
    val snackbarHostState = remember { SnackbarHostState() }
    // Reading value subscribes this composable, so each new state emitted while the lifecycle is
    // at least started triggers recomposition.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    // Load the screen data once when first composed
    LaunchedEffect(key1 = Unit, block = {
        viewModel.loadScreenData()
    })

    // Only top and bottom padding are applied from the Scaffold, so horizontal insets are ignored.
    Scaffold(modifier = Modifier.fillMaxSize(), snackbarHost = { SnackbarHost(snackbarHostState) }) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                )
        ) {
            // Error takes precedence over everything else: while uiState.error is non-null,
            // neither the loading UI nor the page is drawn, even if success data is present. The
            // snackbar's retry action calls loadScreenData again.
            uiState.error?.let { error ->
                val message = NetworkUtils.getErrorDetails(context, error)
                // stringResource is composable and must be resolved here, outside the
                // LaunchedEffect coroutine.
                val actionLabel = stringResource(R.string.retry_caps)
                // Keyed on the message: recompositions with the same text do not show it again,
                // while new text restarts the effect. Leaving the error branch disposes it, so a
                // later error with identical text still appears.
                LaunchedEffect(message) {
                    // showSnackbar suspends until the snackbar goes away; only a tap on the action
                    // reloads, and a plain dismissal leaves the error state as it is.
                    if (snackbarHostState.showSnackbar(message, actionLabel) == SnackbarResult.ActionPerformed) viewModel.loadScreenData()
                }
            } ?: kotlin.run {
                // Loading is checked only once error is null.
                if (uiState.isLoading) {
                    TargetWiseGoalSelectionLoadingUI()
                } else {
                    // When not loading and success is null, the box stays empty.
                    uiState.success?.let { uiModel ->
                        TargetWiseGoalSelectionPage(
                            data = uiModel,
                            isEndOfRecommendedGoals = uiState.isEndOfRecommendedGoals,
                            isRecommendedGoalsLoading = uiState.isRecommendedGoalsLoading,
                            onTargetViewAllClicked = onTargetViewAllClicked,
                            onTargetClicked = onTargetClicked,
                            onPrePurchaseCardBuyNowClicked = onPrePurchaseCardBuyNowClicked,
                            onGoToSuperDashboardClicked = onGoToSuperDashboardClicked,
                            onCourseCardClicked = onCourseCardClicked,
                            onIndividualFacultyClick = onIndividualFacultyClick,
                            onRecommendedGoalsViewMoreClicked = onRecommendedGoalsViewMoreClicked
                        )
                    }
                }
            }
        }
    }
}
