/*
 * Shows a goal's practice-question list inside a Scaffold and drives the loading of it through the
 * view model. If no title was passed in, it first gets one from viewModel.fetchAlnoLia(goalId),
 * stores it in both local state and viewModel.goalTitle, and only then asks the view model to load
 * the list. The body follows viewModel.uiStateFlow and shows one of three views: the rendered
 * page, an error with a retry button, or a loading placeholder.
 */
package app.cyvoria.ui

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.custom.darkTopAppBar
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import obnelia.viewmodel.ObneLiaListViewModel
import tagstats.ViewAllPagesLoadingUIKt.ViewAllPagesLoadingUI

@Composable
fun ObneLiaListScreen(
    viewModel: ObneLiaListViewModel,
    goalId: String,
    goalTitle: String,
    lightImage: String,
    darkImage: String,
    selectedFilterKey: String,
    hideTopBar: Boolean,
    showStickyButton: Boolean,
    onGarriRexButtonClick: (ComponentClickedData) -> Unit
) {
    // This cast throws ClassCastException if the composition's context is not an Activity. The
    // Activity is needed so that back press can call finish().
    val context = LocalContext.current as Activity
    // remember has no key, so a later change to the goalTitle argument does not replace this
    // value. Only the effect below overwrites it, when the argument is blank.
    val goalTitleState = remember { mutableStateOf(goalTitle) }
    // Keyed on Unit, the effect runs once when the screen enters composition, not on each
    // recomposition. Because of that, a new goalId passed to a screen already shown does not
    // trigger a reload.
    LaunchedEffect(Unit) {
        if(goalTitle.isBlank()) {

            // The fetched value is turned into text with toString() and then shared with the view
            // model before the list load starts.
            goalTitleState.value =
                viewModel.fetchAlnoLia(goalId).toString()
            viewModel.goalTitle = goalTitleState.value
            viewModel.loadObneLiaList(goalId)
          } else {
            viewModel.loadObneLiaList(goalId)
        }
    }
    val scaffoldState = rememberScaffoldState()
    rememberCoroutineScope()
    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection()),
        scaffoldState = scaffoldState,
        drawerScrimColor = Color(0xAA606060),
        topBar = {
            if (!hideTopBar) darkTopAppBar(
                title = "${goalTitleState.value} Practice Questions",
                backPress = {
                    context.finish()
                }
            )
            else Spacer(modifier = Modifier.height(0.dp))
        }

        ,
        content = { paddingValues ->
            val stateOfDataAPI1 =
                viewModel.uiStateFlow.collectAsStateWithLifecycle() // collects the latest UI state: Loading, Error or Success
            when (val nudgeUIState = stateOfDataAPI1.value) {  // Check the state of the data
                is PracticeListState.Data2 -> {
                    // Receives the padding from the Scaffold so the page sits below the top bar.
                    // When hideTopBar is true, that bar is a zero-height Spacer.
                    RenderPracticeListPage(
                        Modifier.padding(paddingValues),
                        viewModel,
                        nudgeUIState.pageModel,
                        goalId,
                        goalTitleState.value,
                        selectedFilterKey,
                        showStickyButton,
                        onGarriRexButtonClick
                    )
                    nudgeUIState.pageModel.toString()
                }

                is PracticeListState.Error -> {
                    // An error shows its message and a button that loads the list again.
                    Column(modifier = Modifier.padding(paddingValues)) {
                        Text(text = nudgeUIState.error.toString())
                        // Retry reloads only the list for the same goalId. It does not fetch the
                        // title again.
                        Button(onClick = { viewModel.loadObneLiaList(goalId) }) {
                            Text(text = "Retry")
                        }
                    }
                }

                PracticeListState.Loading -> {
                    ViewAllPagesLoadingUI(currentComposer, 0)
                }
            }

        }
    )
}
