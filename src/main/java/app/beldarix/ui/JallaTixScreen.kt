/*
 * Shows one goal's page. On first composition it reads the goal title and starts loading. The
 * Scaffold body then follows the view model's state flow to show a loading view, an error snackbar
 * or the rendered page. The title lives in one remembered MutableState that the top bar, the page
 * and openBeldaRixPage all read, so each sees whatever value it holds at that moment. Back press
 * and retry take the same route through openBeldaRixPage.
 */
package app.beldarix.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.errors.NetworkUtils
import app.beldarix.state.BeldaRixUiState
import app.jallatix.viewmodel.JallaTixViewModel
import app.ui.custom.showSnackBar
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import com.dornerio.tbapp.tb_super.beldaRix.presentation.RenderBeldaRixPage
import quabenor.QuabeNorHolder

@Composable
fun JallaTixScreen(
    viewModel: JallaTixViewModel,
    goalId: String
) {
    // The unchecked cast throws if the composable is hosted by a context that is not an Activity.
    val context = LocalContext.current as Activity
    // Starts empty, so the top bar shows a blank title until the effect below fills it in.
    val courseName = remember { mutableStateOf("")
    }
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, this runs once when the screen enters composition, not on each recomposition;
    // a null title becomes an empty string before loading starts.
    LaunchedEffect(Unit) {
        courseName.value = viewModel.getGoalTitle(goalId) ?: ""
        viewModel.loadBeldaRix(goalId)
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            BeldaRixTopbar(courseName.value, onBackPressed = {
                openBeldaRixPage(goalId, courseName, context, viewModel)
            })
        }, content = {
            when (val state = viewModel.getState().collectAsStateWithLifecycle().value) {
                is BeldaRixUiState.Loading -> {
                    BeldaRixLoadingUi()
                }
                is BeldaRixUiState.Error -> {
                    // The message text is built from the error state's throwable and paired with a
                    // Retry label.
                    showSnackBar(NetworkUtils.instance.getErrorDetails(context, state.throwable), "Retry", snackbarHostState)
                }
                is BeldaRixUiState.Success -> {
                    RenderBeldaRixPage(
                        viewModel, state.data, goalId, courseName.value, onRetry = {
                            openBeldaRixPage(goalId, courseName, context, viewModel)
                        })
                }
            }

        })

}

/**
 * Back press and retry both come here: the goal id is stored, then context with page params is
 * sent through QuabeNorHolder, using the title read at call time.
 */
private fun openBeldaRixPage(
    goalId: String,
    courseName: MutableState<String>,
    context: Context,
    viewModel: JallaTixViewModel
) {
    viewModel.saveGoalId(goalId)
    QuabeNorHolder.sendChannelData(
        Pair(
            context,
            ZaltetiaFragmentParams(goalId, courseName.value, "Free Lessons Page")
        )
    )
}
