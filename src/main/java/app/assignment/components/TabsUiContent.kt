/*
 * Shows an assignment view as two linked pieces: a tab row and a swipeable pager. Both read and
 * drive one PagerState, so passing the same instance to both keeps the highlighted tab and the
 * visible page in step. Tapping a tab scrolls the pager, and swiping the pager moves the tab
 * indicator. Page 0 shows the assignment details, and every other page shows the submission form.
 * Each page change also sends an analytics screen event through the view model.
 */
package app.assignment.components

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.FragmentActivity
import app.assignment.viewmodel.AssignmentModuleViewModel
import app.ui.theme.ColorPalette
import kotlinx.coroutines.launch
import components.isDarkMode

@Composable
fun Tabs(tabs: List<TabItem>, pagerState: PagerState) {
    // The scope is tied to this composition and is needed because animateScrollToPage suspends; a
    // running scroll is cancelled if Tabs leaves the composition.
    val scope = rememberCoroutineScope()
    // The selected index follows the pager rather than tab clicks, so the indicator also moves
    // when the user swipes between pages.
    TabRow(selectedTabIndex = pagerState.currentPage,
        backgroundColor = if (isDarkMode()) ColorPalette.swatch102 else Color.Unspecified,
        contentColor = if (isDarkMode()) Color.Unspecified else Color.Black,
    ) {
        // A tab's list position is used directly as a pager page index, so the order of tabs must
        // match the page order below (0 for the assignment, 1 for the submission).
        tabs.forEachIndexed { index, tab ->
            Tab(selected = pagerState.currentPage == index, onClick = {
                scope.launch {
                    // Animates through any pages in between; for example, going from page 0 to
                    // page 1 slides the pages across rather than jumping.
                    pagerState.animateScrollToPage(index)
                }
            }, text = {
                Text(text = tab.title)
            }, icon = {})
        }
    }
}


@Composable
fun TabsContent(
    tabs: List<TabItem>,
    pagerState: PagerState,
    viewModel: AssignmentModuleViewModel,
    requireActivity: FragmentActivity,
    inputValue: String, onSubmitClicked: (Boolean) -> Unit, onValueChange: (String, Boolean) -> Unit,
    goToSubmissionTab: () -> Unit, viewAssignment: (Boolean,String) -> Unit, getSummaryData: () -> Unit,
    onDelete: () -> Unit, availableDate: String, deadlineDate: String, isEditable: Boolean,
    isSubmitted: Boolean, isTimerActive: Boolean, onDownload: () -> Unit,
    finallyExpiredDate: String,assignmentStatus: String, getFileName: (String) -> Unit,assignmentId: String,
    courseId: String,courseName: String,
    assignmentName: String,
    downloadEvaluatedFile: (String) -> Unit,
    downloadModelAnswerFile: (String) -> Unit,
    onYoutubeLinkClicked: (String) -> Unit,
    onUploadClicked: (String, String, Boolean, Boolean) -> Unit
) {
    // Track a screen event whenever the visible page changes
    LaunchedEffect(pagerState.currentPage){
        // Only pages 0 and 1 send an event; any other page index sends nothing.
        if (pagerState.currentPage == 0) {
            viewModel.trackScreenEvent(courseName,assignmentName,"CalveDexAssignment")
        }else if (pagerState.currentPage == 1) {
            viewModel.trackScreenEvent(courseName,assignmentName,"CalveDexSubmission")
        }
    }
    // The number of pages comes from pagerState, not from the size of tabs, so the two must be
    // kept consistent by the caller.
    HorizontalPager(state = pagerState) { index ->
        if (index == 0) {
            AssignmentScreen(
                viewModel = viewModel,
                goToSubmissionTab = goToSubmissionTab,
                viewAssignment = viewAssignment,
                getSummaryData = getSummaryData,
                availableDate = availableDate,
                deadlineDate = deadlineDate,
                isEditable = isEditable,
                isSubmitted = isSubmitted,
                activity = requireActivity,
                isTimerActive = isTimerActive,
                finallyExpiredDate = finallyExpiredDate,
                assignmentStatus = assignmentStatus,
                downloadEvaluatedFile = downloadEvaluatedFile,
                downloadModelAnswerFile = downloadModelAnswerFile,
                onYoutubeLinkClicked = onYoutubeLinkClicked
            )
        } else {
            // Every index other than 0 lands here, so any page beyond 1 would also show the
            // submission screen.
            SubmissionScreen(
                viewModel = viewModel,
                activity = requireActivity,
                onSubmitClicked = onSubmitClicked,
                onDelete = onDelete,
                onDownload = onDownload,
                onValueChange = onValueChange,
                inputValue = inputValue,
                isEditable = isEditable,
                isTimerActive = isTimerActive,
                getFileName = getFileName,
                assignmentId = assignmentId,
                courseId = courseId,
                onUploadClicked = onUploadClicked
            )
        }
    }
}
