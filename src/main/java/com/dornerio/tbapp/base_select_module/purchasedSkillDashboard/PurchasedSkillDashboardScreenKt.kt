/*
 * Renders a course dashboard. It starts one load of the course's dashboard data, then switches on
 * the view model's UI state to show the dashboard page, an error snackbar with a retry label, or a
 * centred spinner. A modal bottom sheet wraps the whole screen. The page's onValueChanged callback
 * stores text in local state and opens the sheet, and the sheet's close callback hides it again.
 * Other user actions go to the view model or to the navigation lambdas the caller supplies.
 */
package com.dornerio.tbapp.base_select_module.purchasedSkillDashboard

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PurchasedSkillDashboardScreen(
    viewModel: PurchasedSkillDashboardViewModel,
    courseId: String,
    courseName: String,
    showRenleRel: Boolean,
    showAssignments: Boolean,
    onClicked: (bundle: SelvoLiaModuleBundle) -> Unit,
    onViewAllLiveClassClicked: () -> Unit,
    onViewAllAssignmentClicked: () -> Unit,
    onViewAllAnnouncementClicked: () -> Unit

) {
    // Collecting the StateFlow makes every new state emitted by the view model recompose this
    // screen.
    val uiState by viewModel.uiStateFlow.collectAsState()
    // The announcements LiveData is observed as state, which stays null until the LiveData first
    // holds a value, so the page must accept a null list.
    val announcements by viewModel.announcements.observeAsState()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }

    // Holds the text shown in the bottom sheet. Remember keeps it across recompositions, and it
    // starts empty until the page asks for the sheet to open.
    val stateText = remember {
        mutableStateOf("")
    }

    // With Unit as the key, loading runs only when the screen enters composition. A later change
    // to courseId does not trigger a reload.
    LaunchedEffect(key1 = Unit) {
        launch {
            viewModel.loadDashboardData(courseId)
        }
    }
    // The callbacks here are plain functions, but the sheet's show and hide are suspend calls, so
    // they run in this scope. The scope is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Because skipHalfExpanded is true, the sheet moves straight from hidden to fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Passed to the sheet as its close action, so dismissing from inside the sheet hides it the
    // same way the scrim does.
    fun onBackPressCloseSheet() {
        scope.launch {
            sheetState.hide()
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            AnnouncementBottomSheet(stateText.value) { onBackPressCloseSheet() }
        },
        sheetState = sheetState,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = Color(0xDD000000)
    ) {
        Scaffold { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding())
            ) {
                // uiState is a delegated property and cannot be smart cast, so each branch casts
                // it explicitly.
                when (uiState) {
                    is PurchasedSkillDashboardUIState.SuccessState -> {
                        val pageCompList = (uiState as PurchasedSkillDashboardUIState.SuccessState).data.dashboardComponents
                        // A success state whose component list is null or empty draws nothing: the
                        // box stays blank and no spinner appears.
                        if (pageCompList != null && pageCompList.isNotEmpty()) {
                            purchasedSkillDashboardPage(
                                dashboardData = (uiState as PurchasedSkillDashboardUIState.SuccessState).data,
                                pageCompList = pageCompList,
                                announcements = announcements,
                                showRenleRel = showRenleRel,
                                showAssignments = showAssignments,
                                courseId = courseId,
                                courseName = courseName,
                                onValueChanged = { text, show ->
                                    if (show) {
                                        // The text is set before show() so the sheet recomposes
                                        // with the new content as it opens. When show is false the
                                        // callback does nothing, and an open sheet is not hidden.
                                        stateText.value = text
                                        scope.launch {
                                            sheetState.show()
                                        }
                                    }
                                },
                                onEmiAlert = { emiAlert ->
                                    // Trigger UI event
                                    viewModel.onPayNextEmiClicked(emiAlert)
                                },
                                onAnnouncementSelected = { selectedAnnouncement ->
                                    // Trigger UI event
                                    viewModel.onDismissClicked(selectedAnnouncement)
                                },
                                onBundleSelected = { selvoLiaModuleBundle ->
                                    onClicked(selvoLiaModuleBundle)
                                },
                                onViewAllLiveClass = {
                                    onViewAllLiveClassClicked()
                                },
                                onViewAllAssignment = {
                                    onViewAllAssignmentClicked()
                                },
                                onViewAllAnnouncement = {
                                    onViewAllAnnouncementClicked()
                                }
                            )
                        }
                    }
                    is PurchasedSkillDashboardUIState.ErrorState -> {
                        // The error is shown in a snackbar. Its message comes from the error held
                        // by the state, resolved with the current context.
                        showSnackBarWithScaffold(
                            message = NetworkUtils.getErrorDetails(context, (uiState as PurchasedSkillDashboardUIState.ErrorState).error),
                            action = stringResource(R.string.retry_caps),
                            scaffoldState = snackbarHostState
                        )
                    }
                    else -> {
                        // Any state other than success or error, such as loading, shows a spinner
                        // centred over the full box.
                        Box(
                            modifier = Modifier.matchParentSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                color = MaterialTheme.colors.primary
                            )
                        }
                    }
                }
            }
        }
    }
}
