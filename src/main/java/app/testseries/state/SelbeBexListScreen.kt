/*
 * Shows the test series list for one goal in Compose. A one-time effect makes sure a goal title
 * exists, fetching it through the view model when none was passed, and then asks the view model to
 * load the page data. The Scaffold top bar shows that title followed by " Test Series", or an
 * empty spacer when hideTopBar is set. The body follows the view model's uiState: Loading shows a
 * placeholder, Data renders the page when it has items, and Error draws nothing.
 */
package app.testseries.state

import android.app.Activity

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.ui.custom.darkTopAppBar

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.RenderSelbeBexPage

import app.obredex.viewmodel.SelbeBexListViewModel

import tagstats.ViewAllPagesLoadingUIKt.ViewAllPagesLoadingUI

@Composable
fun SelbeBexListScreen(
    viewModel: SelbeBexListViewModel,
    goalId: String,
    goalTitle: String,
    parentFragmentManager: FragmentManager,

    lightImage: String,
    darkImage: String,
    hideTopBar: Boolean,
    isPurchaseEnabled: Boolean,
    onGarriRexButtonClick: (ComponentClickedData) -> Unit,
) {
    // Assumes the composition is hosted in an Activity; any other context makes this cast throw.
    val activity = LocalContext.current as Activity

    // Remembered so a fetched title survives recomposition and updates the top bar.
    val goalTitledata = remember { mutableStateOf(goalTitle) }

    // Keyed on Unit, so it runs once per entry into composition and does not rerun if goalId or
    // goalTitle change.
    LaunchedEffect(Unit) {
        if (!goalTitle.isNullOrBlank() && !goalTitle.isNullOrEmpty()) {

            viewModel.loadSelbeBexListPageData(goalId)

        } else {
            // Title not supplied: fetch it from the goal subscription first
            goalTitledata.value = "${viewModel.fetchAlnoLia(goalId)}"
            // The title is stored before the load, so the view model already holds it when loading
            // starts.
            viewModel.goalTitle = goalTitledata.value

            viewModel.loadSelbeBexListPageData(goalId)
        }
    }

    // The spacer keeps the topBar slot filled with zero width when the bar is hidden.
    Scaffold(
        topBar = {
            if(!hideTopBar)
        darkTopAppBar(
            title = goalTitledata.value + " Test Series",
            backPress = { activity.finish() }
        )
            else
                Spacer(modifier = Modifier.width(0.dp))
        }
    ){
        // Collection pauses while the lifecycle is below STARTED.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        when (uiState) {


            is SelbeBexState.Data -> {
                // The cast is needed because a delegated property cannot be smart cast.
                val data2 = (uiState as SelbeBexState.Data).selbeBexListPageModel
                // A loaded page with no items leaves the body blank.
                if (!data2.items.isEmpty()) {

                    RenderSelbeBexPage(

                        viewModel,
                        data2,
                        goalId,
                        goalTitledata.value,

                        parentFragmentManager,

                        data2.pitchImageLight,
                        data2.pitchImageDark,
                        isPurchaseEnabled,
                        onGarriRexButtonClick

                    )
                    data2.toString()
                }
            }
            is SelbeBexState.Error -> {
                (uiState as SelbeBexState.Error).error.toString()
            }

            SelbeBexState.Loading -> {
                ViewAllPagesLoadingUI(currentComposer, 0)
            }
        }
    }
}
