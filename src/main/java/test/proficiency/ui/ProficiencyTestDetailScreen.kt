/*
 * Shows proficiency tests for the screen's view model, starting a fetch when the screen first
 * enters composition and redrawing whenever the view model's state flow emits. The state drives
 * what goes inside the scaffold: an error shows a snackbar with a retry label, a success shows the
 * test card, and any other state leaves the body empty. Tapping a test in the card passes that
 * test to onTakeTest, and the top bar's navigation icon calls onBackPress.
 */
package test.proficiency.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.errors.NetworkUtils
import app.ui.custom.showSnackBar
import com.dornerio.tbapp.mivivo.proficiencyTests.ProficiencyTestDetailViewModel
import com.dornerio.tbapp.mivivo.proficiencyTests.ProficiencyTestState
import com.dornerio.tbapp.models.tests.proficiencyTests.ui.ProficiencyTestUIData
import com.dornerio.tbapp.resource_module.R
import ui.components.TbAppTopAppBar

@Composable
fun ProficiencyTestDetailScreen(
    isEnabled: Boolean,
    viewModel: ProficiencyTestDetailViewModel,
    onTakeTest : (test : ProficiencyTestUIData) -> Unit,
    onBackPress : () -> Unit
) {

    // Reading the collected value here subscribes the composable, so each new state from the view
    // model causes a recomposition.
    val state = viewModel.state.collectAsState().value

    // The Unit key makes the fetch run once when the screen enters composition, not on every
    // recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit){
        viewModel.fetchProficiencyTests()
    }

    val context = LocalContext.current

    // remember keeps one host state across recompositions, so snackbar calls always target the
    // same instance.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        topBar = {
            TbAppTopAppBar(navIconClick = onBackPress, title = "Proficiency Tests")
        }){ paddingValues ->

        Box(modifier = Modifier
            .fillMaxSize()
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            )) {
            // Only error and success states draw anything; every other state falls to the empty
            // branch.
            when (state) {
                is ProficiencyTestState.ErrorState -> {
                    // When the device is offline, a fixed no-connection message replaces the error
                    // details, because those details would not help the user.
                    if (!NetworkUtils.isOnline(context)) {
                        showSnackBar(
                            message = stringResource(R.string.no_internet_connection),
                            actionText = stringResource(R.string.retry_caps),
                            snackBarHostState = snackbarHostState
                        )
                    } else {
                        showSnackBar(
                            message = NetworkUtils.getErrorDetails(context, state.error),
                            actionText = stringResource(R.string.retry_caps),
                            snackBarHostState = snackbarHostState
                        )
                    }
                }

                is ProficiencyTestState.SuccessState -> {
                        // Each click forwards the clicked test unchanged to onTakeTest.
                        ProficiencyTestCard(
                            model = state.data,
                            onTestClicked = { onTakeTest(it) }
                        )
                    }

                else -> {}
            }
        }
    }



}
