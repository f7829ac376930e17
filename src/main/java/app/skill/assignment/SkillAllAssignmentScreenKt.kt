/*
 * Shows a course's upcoming and completed assignments under a top bar with a back action. A
 * launched effect asks the view model to load data for courseId. The screen collects the view
 * model's UI state flow and observes its previous assignments. It then draws the assignment page
 * on success or a retry snackbar on error. Loading more previous assignments runs in a scope tied
 * to this composition, and card taps go straight to the caller.
 */
package app.skill.assignment

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.base_select_module.allAssignment.SkillAssignmentPage
import com.dornerio.tbapp.base_select_module.purchasedSkillDashboard.PurchasedSkillDashboardViewModel
import com.dornerio.tbapp.base_select_module.normeRa.AllAssignmentUiState
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.resource_module.R
import ui.components.TbAppTopAppBar
import app.ui.custom.showSnackBar
import app.errors.NetworkUtils
import kotlinx.coroutines.launch

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun SkillAllAssignmentScreen(
    viewModel: PurchasedSkillDashboardViewModel,
    courseId: String,
    courseName: String,
    onBackPress: () -> Unit,
    onCardClick: (SelvoLiaModuleBundle) -> Unit
) {
    // Keyed on Unit, so loadNormeRa runs once when the screen enters composition and not on
    // recomposition. A changed courseId alone does not reload.
    LaunchedEffect(Unit) {
        viewModel.loadNormeRa(courseId)
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val uiState by viewModel.getAssignmentUiStateFlow().collectAsState()
    // observeAsState with no initial value yields null until the LiveData holds one, so the page
    // can receive null here.
    val previousAssignments by viewModel.getPreviousAssignments().observeAsState()

    Scaffold(topBar = {
        TbAppTopAppBar(stringResource(R.string.upcoming_assignment), navIconClick = onBackPress)
    }, content = { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 0.dp,
                    top = innerPadding.calculateTopPadding(),
                    end = 0.dp,
                    bottom = innerPadding.calculateBottomPadding()
                )
        ) {
            // Binding uiState to a local makes the smart casts to Success and Error possible,
            // which a delegated property does not allow. Any other state leaves the Box empty.
            when (val currentState = uiState) {
                is AllAssignmentUiState.Success -> {
                    SkillAssignmentPage(
                        courseId = courseId, subjectName = courseName, tabTitles = listOf(
                            stringResource(R.string.assignments),
                            stringResource(R.string.practice_completed)
                        ),
                        normeRa = currentState.data.upcoming,
                        completedAssignments = currentState.data.completed,
                        previousAssignments = previousAssignments, onLoadMore = {
                            scope.launch {
                                // The scope comes from rememberCoroutineScope, so a load still
                                // running is cancelled when the screen leaves composition.
                                viewModel.loadPreviousAssignments(courseId)
                            }
                        }, itemClick = { value -> onCardClick(value) }
                    )
                }

                is AllAssignmentUiState.Error -> {
                    // The message is built from the state's error through NetworkUtils and paired
                    // with the retry label. The call sits in composition, so it runs again each
                    // time this branch recomposes while the state stays Error.
                    showSnackBar(
                        NetworkUtils.getErrorDetails(
                            context,
                            currentState.error
                        ), stringResource(R.string.retry_caps), snackbarHostState
                    )
                }

                else -> {}
            }
        }
    })
}
