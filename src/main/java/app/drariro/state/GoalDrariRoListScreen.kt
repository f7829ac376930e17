/*
 * Shows the study-notes list for one goal as a Compose screen, driven by the uiState flow of
 * GoalDrariRoListViewModel. On first composition it loads the list, first fetching and storing the
 * goal title when none was passed in. The top bar shows that title unless fromSuper is set. The
 * body switches on the collected state and hands loaded page data and the click callback to
 * renderDrariRoListPage.
 */
package app.drariro.state

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.drariro.viewmodel.GoalDrariRoListViewModel
import app.ui.custom.darkTopAppBar

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData

import tagstats.ViewAllPagesLoadingUIKt.ViewAllPagesLoadingUI

@Composable
fun GoalDrariRoListScreen(
    viewModel: GoalDrariRoListViewModel,
    goalId: String,
    goalTitle: String,
    parentFragmentManager: FragmentManager,
    lightImage: String,
    darkImage: String,
    selectedFilterKey: String,
    fromSuper: Boolean,
    isPurchased: Boolean,
    onGarriRexButtonClick: (ComponentClickedData) -> Unit
) {
    // The cast throws if the composition's context is not an Activity, which the back press needs
    // in order to finish.
    val activity = LocalContext.current as Activity
    // Remembered without a key, so it keeps its first value even if a later recomposition passes a
    // different goalTitle; only the blank-title fetch below changes it.
    var goalTitle1 by remember {
        mutableStateOf(goalTitle)
    }
    // Keyed on Unit, so it runs once when the screen enters composition and does not restart when
    // goalId changes.
    LaunchedEffect(Unit) {
        if (goalTitle.isNotBlank()){
            viewModel.getGoalDrariRoList(goalId)
        } else {
            // The title is fetched and written to the view model before the list request starts.
            goalTitle1=viewModel.fetchGoalTitle(goalId).toString()
            viewModel.goalTitle = goalTitle1
            viewModel.getGoalDrariRoList(goalId)
        }

    }
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    Scaffold(modifier = Modifier.fillMaxWidth(), scaffoldState = scaffoldState,
        topBar = {
            if (!fromSuper) {
                darkTopAppBar(title = "$goalTitle1 Study Notes", backPress = {
                    activity.finish()
                })
            } else {
                // When fromSuper is true, a zero-height spacer leaves no visible top bar.
                Spacer(modifier = Modifier.height(0.dp))
            }
        }, drawerScrimColor = Color(0xAA606060)) { innerPadding ->


        val uiState1 = viewModel.uiState.collectAsStateWithLifecycle().value
        // Idle, Data2 and Error draw something; any other state leaves the content empty. An error
        // shows its message and a button that loads the list again.
        when (uiState1) {
            is DrariRoListState.Error -> {
                Column(modifier = Modifier.padding(innerPadding)) {
                    Text(text = uiState1.error.toString())
                    // Retry only reloads the list; it does not fetch the title again.
                    Button(onClick = { viewModel.getGoalDrariRoList(goalId) }) {
                        Text(text = "Retry")
                    }
                }
            }

            is DrariRoListState.Idle -> { ViewAllPagesLoadingUI(currentComposer, 0)
            }

            is DrariRoListState.Data2 -> {
                uiState1.goalDrariRoListPageModel.toString()
                // The pitch images passed here come from the loaded page model, not from the
                // lightImage and darkImage parameters.
                renderDrariRoListPage(viewModel, uiState1.goalDrariRoListPageModel, goalId, goalTitle1, parentFragmentManager, pitchImageLight= uiState1.goalDrariRoListPageModel.pitchImageLight, pitchImageDark=uiState1.goalDrariRoListPageModel.pitchImageDark, selectedFilterKey, isPurchased, onGarriRexButtonClick)
            }
            else -> {


            }
        }
    }


}
