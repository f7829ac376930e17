/*
 * Loads a goal's page data through the view model and renders its current state inside a Scaffold.
 * On first composition an effect loads the page at once when a title was passed; otherwise it
 * resolves a title through getAlnoLia, keeps it in local state and on the view model, then loads.
 * The top bar, unless hidden, shows that title and finishes the activity on back. The content
 * collects uiStateFlow with lifecycle awareness and shows the page, a retry snackbar or a loading
 * view.
 */
package app.goal.allliveseries

import android.app.Activity
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.custom.DarkTopAppBarKt
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import pelnolor.viewmodel.GoalAllCaltaZaListViewModel
import tagstats.ViewAllPagesLoadingUIKt

@Composable
internal fun goalAllCaltaZaScreen(
    viewModel: GoalAllCaltaZaListViewModel,
    goalId: String,
    goalTitle: String,
    parentFragmentManager:FragmentManager,
    lightImage:String,
    darkImage:String,
    selectedFilterKey:String,
    hideAppBar: Boolean,
    isPurchased: Boolean,
    onGarriRexButtonClick: (ComponentClickedData) -> Unit
) {

    // Requires the composition context to be an Activity, since the cast throws otherwise; the
    // activity is finished from the top bar.
    val activity = LocalContext.current as Activity
    // Remembered so a title fetched in the effect survives recomposition and reaches both the app
    // bar and the page.
    val mGoalTitle = remember {
        mutableStateOf<String?>(goalTitle)
    }

    // Without a title, fetch it from the goal subscription before loading the page
    LaunchedEffect(Unit) {
        // goalTitle is non-null, so this only separates empty or whitespace titles from real ones.
        if (!goalTitle.isNullOrBlank()){
            viewModel.getAllCaltaZaPageData(goalId)
        }else{
            // The effect is keyed on Unit, so this fetch runs once per composition entry; the
            // result is stored as a string, so a null result becomes blank.
            mGoalTitle.value = viewModel.getAlnoLia(goalId)?.toString().orEmpty()
            // Copied onto the view model before loading, so the field already holds the title when
            // getAllCaltaZaPageData runs.
            viewModel.goalTitle = mGoalTitle.value.orEmpty()
            viewModel.getAllCaltaZaPageData(goalId)
        }
    }

    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            if (!hideAppBar) {
                // A title "Physics" reads "Physics Live Series"; an empty fetched title leaves
                // just " Live Series" with a leading space.
                DarkTopAppBarKt.DarkTopAppBar(mGoalTitle.value + " Live Series", Modifier, false, "", {
                    activity.finish()
                }, currentComposer, 0, 14)
            } else {
                Spacer(modifier = Modifier.width(0.dp))
            }
        },
        drawerScrimColor = Color(0xAA606060),
        content = {
            when (val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value) {
                is GoalAllCaltaZaState.Loaded -> {
                    AllCaltaZaPageKt.RenderAllCaltaZaPage(
                        viewModel,
                        uiState.allCaltaZaPageModel,
                        goalId,
                        mGoalTitle.value,
                        parentFragmentManager,
                        0L,
                        isPurchased,
                        onGarriRexButtonClick,
                        currentComposer, 0, 0x20
                    )
                    uiState.allCaltaZaPageModel.toString()
                }

                is GoalAllCaltaZaState.ErrorState -> LaunchedEffect(uiState) {
                    // showSnackbar suspends until the snackbar is dismissed or its action pressed;
                    // keyed on uiState, it restarts for a new error value but not on plain
                    // recomposition.
                    val result = scaffoldState.snackbarHostState.showSnackbar(uiState.error.toString(), "Retry")
                    // Only pressing Retry reloads; a dismissal leaves the error state showing no
                    // snackbar until a different error arrives.
                    if (result == SnackbarResult.ActionPerformed) viewModel.getAllCaltaZaPageData(goalId)
                }
                // The error branch shows the error in a snackbar with a retry action.
                is GoalAllCaltaZaState.LoadingState -> ViewAllPagesLoadingUIKt.ViewAllPagesLoadingUI(currentComposer, 0)
                else -> {}
            }
        }
    )
}
