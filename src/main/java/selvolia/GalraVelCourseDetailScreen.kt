/*
 * Shows a course detail screen: it asks the view model for data, then shows a detail page, an
 * error snackbar or a loading spinner depending on the collected UI state. Values come in from the
 * view model's StateFlow and LiveData as Compose state. The screen keeps the selected tab value
 * and index locally and passes them back to the view model through keyed effects. A tab click in
 * the page updates that local state, which reruns the filter effect. A change to the shared view
 * model's dalsaTia data reruns the language reload.
 */
package selvolia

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.decoration.GalraVelCourseViewModel
import app.errors.NetworkUtils
import snackbar.showSnackBar
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.tb_super.postPurchase.courseV2.courseDetail.models.GalraVelCourseDetailUiState
import ui.components.TbAppTopAppBar

@Composable
fun GalraVelCourseDetailScreen(
    goalId: String,
    goalName: String,
    courseTagId: String,
    subCategoryTitle: String,
    initialTabValue: String = "",
    initialTabIndex : Int = 0,
    viewModel: GalraVelCourseViewModel,
    sharedViewModel: ObreDexLandingSharedViewModel,
    onLanguageclicked: () -> Unit,
    onBackPress: () -> Unit) {
    val courseDetailState by viewModel.courseDetailStateFlow.collectAsState()
    // LiveData-backed values are null until the first emission, which is why the page arguments
    // below fall back on local state or an empty message.
    val allCoursesData by viewModel.allCoursesData.observeAsState()
    val enrollMessage by viewModel.enrollMessage.observeAsState()
    val dalsaTia by sharedViewModel.dalsaTiaData.observeAsState()

    // remember keeps the selection across recompositions, but unlike rememberSaveable it does not
    // survive configuration changes.
    var currentTabValue by remember {
        mutableStateOf(initialTabValue)
    }
    var currentTabIndex by remember {
        mutableStateOf(initialTabIndex)
    }
    // Keyed on Unit, so the initial fetch runs once when the screen enters composition.
    LaunchedEffect(Unit) {
        viewModel.getCourseDetailData(goalId, courseTagId, currentTabValue)
    }

    // This also runs on first composition, alongside the fetch above, and again each time dalsaTia
    // changes; a null pair or first element falls back to an empty id.
    LaunchedEffect(dalsaTia){
        viewModel.getCourseDetailDataOnLangChanged(goalId, courseTagId, currentTabValue, dalsaTia?.first?.id ?: "")
    }
    // Keyed only on the index, so a change of currentTabValue alone does not rerun it, while first
    // composition runs it with initialTabIndex.
    LaunchedEffect(currentTabIndex){
        viewModel.onFilterClicked(goalId, courseTagId, currentTabValue, currentTabIndex)
    }
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(topBar = {
        TbAppTopAppBar(
            title = subCategoryTitle,
            navIconClick = onBackPress)
    }) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding(),
                )
        ) {
            when (courseDetailState) {
                is GalraVelCourseDetailUiState.SuccessState -> {
                    // The explicit cast is needed because courseDetailState is a delegated
                    // property, so Kotlin cannot smart-cast it after the is check.
                    val data =
                        (courseDetailState as GalraVelCourseDetailUiState.SuccessState).data
                    GalraVelCourseDetailPage(
                        data = data.first,
                        goalId = goalId,
                        goalName = goalName,
                        allCoursesUiData = allCoursesData,
                        selectedTabValue = allCoursesData?.allCourseUiState?.tabValue ?: currentTabValue,
                        selectedFilter =  allCoursesData?.allCourseUiState?.tabIndex ?: currentTabIndex,
                        onTabIndexClickFn = { tagId,selectedIndex->
                            currentTabIndex = selectedIndex
                            currentTabValue = tagId
                        },
                        onEnrollClickFn = {
                            viewModel.postEnrollCourseId(it)
                        },
                        onLanguageClicked = { onLanguageclicked() },
                        enrollmentBottomSheetMessage = enrollMessage ?: ""
                    )
                }
                is GalraVelCourseDetailUiState.ErrorState -> {
                    val error =
                        (courseDetailState as GalraVelCourseDetailUiState.ErrorState).error
                    // Turns the error into a user-facing message using the context's resources.
                    var msg = NetworkUtils.getErrorDetails(context, error)
                    showSnackBar(
                        message = msg,
                        actionText = stringResource(R.string.retry_caps),
                        snackBarHostState = snackbarHostState
                    )
                }
                else -> {
                    // This spinner covers every state that is neither success nor error, filling
                    // the outer padded Box and centering the indicator.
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
