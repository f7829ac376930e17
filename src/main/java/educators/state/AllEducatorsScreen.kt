/*
 * Shows the educators page for one goal and drives its loading from a view model. On first
 * composition it settles the goal title, from the argument or from the view model when the
 * argument is blank, then saves the selected goal and starts the page load. The observed UI state
 * then picks what the body shows: the page for data, a tap-to-retry message for errors, a loading
 * placeholder while idle, and nothing for any other state. All of this sits in a bottom-sheet
 * scaffold whose sheet is empty and has zero peek height.
 */
package educators.state

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import tagstats.ViewAllPagesLoadingUIKt
import app.educators.viewmodels.AllEducatorViewModel
import app.ui.custom.DarkTopAppBarKt
import androidx.compose.runtime.currentComposer
import app.ui.theme.TypographyKt.footnote
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.RenderAllEducatorsPage

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AllEducatorsScreen(
    viewModel: AllEducatorViewModel,
    sharedViewModel: ObreDexLandingSharedViewModel,
    goalId: String,
    goalTitle: String,
    from: String,
    hideTopBar: Boolean,
    isPurchased: Boolean,
    onGarriRexButtonClick: (ComponentClickedData) -> Unit,
) {
    // The cast throws if the composition's context is not an Activity; the activity is needed so
    // the top bar's back action can finish it.
    val activity = LocalContext.current as Activity

    // Remembered without a key, so it takes goalTitle only once; a later, different goalTitle
    // argument is not picked up. Writing to it recomposes the top bar and the page with the
    // resolved title.
    val goalTitleState = remember { mutableStateOf(goalTitle) }

    // Keyed on Unit, so the load runs once each time the screen enters composition and not again
    // on recomposition or when goalId changes.
    LaunchedEffect(Unit) {
        if (goalTitle.isNotBlank() && goalTitle.isNotEmpty()) {
            viewModel.saveSelectedGoal(goalId)
            viewModel.loadAllEducatorsPage(goalId)
        } else {
            // A blank title is replaced by the view model's value for this goal and copied into
            // viewModel.goalTitle before the goal is saved and the page is loaded, so both
            // branches end with the same two calls.
            goalTitleState.value = viewModel.getAlnoLia(goalId).toString()
            viewModel.goalTitle = goalTitleState.value
            viewModel.saveSelectedGoal(goalId)
            viewModel.loadAllEducatorsPage(goalId)
        }
    }

    val scaffoldState = rememberBottomSheetScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    // With empty sheet content and a peek height of 0dp, nothing of the sheet shows unless it is
    // expanded through scaffoldState.
    BottomSheetScaffold(
        sheetContent = {},
        modifier = Modifier.fillMaxWidth(),
        scaffoldState = scaffoldState,
        topBar = {
            // if the top bar is not hidden render it, else render a spacer
            if (!hideTopBar) {
                // The title is the resolved goal title followed by " Super Teachers", for example
                // "Physics" becomes "Physics Super Teachers".
                DarkTopAppBarKt.DarkTopAppBar(
                    "${goalTitleState.value} Super Teachers", Modifier, false, "",
                    {
                        // Back navigation closes the whole hosting activity rather than popping a
                        // screen.
                        activity.finish()
                    },
                    currentComposer, 0, 14
                )
            } else {
                Spacer(modifier = Modifier.width(0.dp))
            }
        },
        sheetGesturesEnabled = true,
        sheetShape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        ),
        sheetElevation = 8.dp,
        sheetPeekHeight = 0.dp,
        content = {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            when (state) {
                is AllEducatorsState.Data2 -> {
                    // The page gets the resolved title from state rather than the goalTitle
                    // argument, so a blank argument is not passed on.
                    RenderAllEducatorsPage(
                        viewModel = viewModel,
                        data = (state as AllEducatorsState.Data2).pageModel,
                        sharedViewModel = sharedViewModel,
                        goalId,
                        goalTitleState.value,
                        isPurchased = isPurchased,
                        onGarriRexButtonClick = onGarriRexButtonClick
                    )
                    (state as AllEducatorsState.Data2).pageModel.toString()
                }
                is AllEducatorsState.Error -> {
                    (state as AllEducatorsState.Error).error.toString()
                    // In the error state, a short message is shown; tapping it loads the page
                    // again.
                    Spacer(modifier = Modifier.size(0.dp))
                    // The retry only calls loadAllEducatorsPage again with the same goalId; the
                    // goal is not saved a second time.
                    Text(
                        text = "Something went wrong. Tap to retry",
                        style = footnote,
                        modifier = Modifier
                            .padding(16.dp)
                            .clickable { viewModel.loadAllEducatorsPage(goalId) },
                    )
                }
                is AllEducatorsState.Idle -> {
                    // The idle state is shown as loading, since the load is started as soon as the
                    // screen appears.
                    ViewAllPagesLoadingUIKt.AllEducatorsLoadingUI(currentComposer, 0)
                }
                else -> {
                }
            }

        }
    )
}

/**
 * Lays out a sheet header with a "Subjects" label and a close icon, then a divider, then a fixed
 * 500dp spacer that sets the sheet's height.
 */
@Composable
fun BottomSheetContent() {
    Column(
        modifier = Modifier,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(text = "Subjects", style = footnote)
            // The grey background is applied before the padding, so it fills the full 18dp box
            // while the icon is drawn in the inner 8dp (18 minus 5 on each side).
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .background(Color.LightGray)
                    .size(18.dp, 18.dp)
                    .padding(5.dp),
            )
        }
        Divider(
            modifier = Modifier.padding(top = 16.dp),
        )
        Spacer(modifier = Modifier.height(500.dp))
    }
}
