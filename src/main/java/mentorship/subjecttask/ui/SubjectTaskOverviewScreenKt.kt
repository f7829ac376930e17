/*
 * Renders the overview screen for a mentorship subject or task: a scaffold with a top bar, an
 * expandable queries button and a body chosen by the MentorshipPage state (loading or no-network,
 * error, or the overview list). The public composable owns all screen state, including scroll
 * position, button expansion and the chosen description and sub task, and hosts two bottom sheets
 * keyed by SubjectTaskSheetKey. The private list composable only draws the items from
 * uiState.toListItems() and passes clicks upward. Description and mark clicks come back to the
 * screen, which stores the value and opens the matching sheet. When the sheet hides, the stored
 * values are cleared, and all sheets are dismissed when the screen leaves composition.
 */
@file:JvmName("SubjectTaskOverviewScreenKt")

package mentorship.subjecttask.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.bottomsheet.BottomSheetEntry
import bottomsheet.BottomSheetHost
import bottomsheet.rememberBottomSheetController
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData
import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem
import com.dornerio.tbapp.mentorship.domain.models.subTask.MentorshipSubTaskCardData
import com.dornerio.tbapp.resource_module.R
import app.mentorship.dialogs.SubjectTaskDescriptionDialog
import app.errorui.ErrorRetryUIKt
import fab.ExpandableFab
import mentorship.ui.MentorshipListItem
import mentorship.ui.MentorshipPage
import mentorship.ui.MentorshipPage.OverviewPage
import mentorship.ui.MentorshipPage.OverviewPage.SubjectOverviewPage
import mentorship.ui.MentorshipPage.OverviewPage.TaskOverviewPage
import mentorship.presentation.common.MentorshipTaskCard
import taskoverview.SubTaskCard
import app.errors.NetworkUtils

/**
 * An empty appBarTitle makes the title come from the loaded state. A null onSubTaskMarkClick turns
 * off the mark-complete sheet, and null card callbacks make those taps do nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MentorshipSubjectOrTaskOverviewScreen(
    appBarTitle: String,
    uiState: MentorshipPage,
    onTaskCardClick: ((MentorshipTaskCardData) -> Unit)?,
    onSubTaskCardClick: ((MentorshipSubTaskCardData) -> Unit)?,
    onSubTaskMarkClick: ((MentorshipSubTaskCardData) -> Unit)? = null,
    onAttachmentClick: (SubjectTaskAttachmentItem) -> Unit,
    onQueriesFABClick: () -> Unit,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    // The controller wraps a modal sheet state that starts hidden and skips the half-expanded
    // stop, so each sheet opens straight to full height.
    val bottomSheetController = rememberBottomSheetController(
        coroutineScope,
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    )
    val lazyListState = rememberLazyListState()
    // Starts true so the button is expanded on the first frame, before the scroll flow has
    // emitted.
    var isFabExpanded by remember { mutableStateOf(true) }
    // The queries FAB stays expanded only while the list is scrolled to its first item
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.firstVisibleItemIndex }.collect {
            // For example, scrolling so item 3 is first sets false, and scrolling back to item 0
            // sets true again.
            isFabExpanded = it == 0
        }
    }
    // The sub task whose mark action was tapped, read later by the confirm action of the
    // mark-complete sheet.
    var subTask by remember { mutableStateOf<MentorshipSubTaskCardData?>(null) }
    // Kept as a MutableState object rather than a delegate, so the lambdas below read and write
    // .value. Setting a non-blank value restarts the effect below, which opens the description
    // sheet.
    val description = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(description.value) {
        // The sheet opens only for a non-blank text and only while no sheet is showing, so a blank
        // description never opens an empty sheet.
        if (!description.value.isNullOrBlank() && !bottomSheetController.bottomSheetState.isVisible) {
            bottomSheetController.showBottomSheet(SubjectTaskSheetKey.DESCRIPTION.value)
        }
    }
    // Forget the selected description and sub task once the sheet is closed
    LaunchedEffect(bottomSheetController.bottomSheetState.isVisible) {
        // Clearing description means the next description tap takes the assignment path in
        // onDescriptionClick, which goes through the effect above.
        if (!bottomSheetController.bottomSheetState.isVisible) {
            description.value = null
            subTask = null
        }
    }
    // Keyed on Unit, so this runs once per entry into composition. On dispose, every open sheet is
    // dismissed so none is left behind after the screen goes away.
    DisposableEffect(Unit) {
        onDispose {
            bottomSheetController.dismissAll()
        }
    }
    val sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    // The entries are rebuilt on each recomposition. The description sheet reads description.value
    // when it is drawn and shows an empty string if it is null.
    val entries = listOf(
        BottomSheetEntry(SubjectTaskSheetKey.DESCRIPTION.value) { onDismiss ->
            SubjectTaskDescriptionDialog.ShowDescription(appBarTitle, description.value ?: "", onDismiss, currentComposer, 0, 0)
        },
        BottomSheetEntry(SubjectTaskSheetKey.MARK_COMPLETE.value) { onDismiss ->
            MarkCompleteConfirmationSheet(
                onDismiss,
                {
                    // Both checks are needed: with no callback or no chosen sub task, confirming
                    // only hides the sheet. The !! is used because a delegated var cannot be
                    // smart-cast after the null check.
                    if (onSubTaskMarkClick != null && subTask != null) {
                        onSubTaskMarkClick(subTask!!)
                    }
                    // Hiding the sheet makes its visibility false, which triggers the effect above
                    // that resets subTask to null.
                    bottomSheetController.hideBottomSheet()
                },
                onDismiss
            )
        }
    )
    BottomSheetHost(
        entries = entries,
        controller = bottomSheetController,
        sheetShape = sheetShape,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.White,
        scrimColor = Color(0xCC000000)
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                val title = if (appBarTitle.isEmpty()) {
                    // Used only when no title was passed in. For example, with appBarTitle "" and
                    // a TaskOverviewPage, the task name is shown, or "" if taskOverviewData is
                    // null. Any other state gives a blank title.
                    when (uiState) {
                        is TaskOverviewPage -> uiState.taskOverviewData?.taskName ?: ""
                        is SubjectOverviewPage -> uiState.subjectOverviewData?.subjectName ?: ""
                        else -> ""
                    }
                } else {
                    appBarTitle
                }
                val parentSubjectName = (uiState as? TaskOverviewPage)?.taskOverviewData?.parentSubjectName
                MentorshipOverviewPagesTopBarKt.MentorshipOverviewPagesTopBar(
                    Modifier.fillMaxWidth().wrapContentHeight(),
                    parentSubjectName,
                    title,
                    onBackClick,
                    currentComposer, 0, 0
                )
            },
            floatingActionButton = {
                ExpandableFab(
                    modifier = Modifier.padding(bottom = 20.dp),
                    text = stringResource(R.string.queries),
                    icon = painterResource(
                        if (isFabExpanded) R.drawable.ic_doubts_hamburger
                        else R.drawable.ic_doubt_ques_outlined_24_dp
                    ),
                    contentPadding = PaddingValues(
                        horizontal = if (isFabExpanded) 24.dp else 16.dp,
                        vertical = 12.dp
                    ),
                    expanded = isFabExpanded,
                    onClick = {
                        onQueriesFABClick()
                    }
                )
            },
            floatingActionButtonPosition = FabPosition.End,
            backgroundColor = MaterialTheme.colors.background
        ) { contentPadding ->
            Box(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
                when (uiState) {
                    // Idle shows the no-network screen if the device is offline, and the loading
                    // placeholder otherwise. The online check is read during composition and is
                    // not observed, so it changes only when this part recomposes.
                    MentorshipPage.Idle.INSTANCE -> {
                        if (!NetworkUtils.isOnline(context)) {
                            ErrorRetryUIKt.TbNoNetworkErrorStateUI(Modifier, { onRetryClick() }, currentComposer, 0, 0)
                        } else {
                            MentorshipItemOverviewPageLoadingUIKt.MentorshipItemOverviewPageLoadingUI(Modifier.fillMaxWidth(), 4, currentComposer, 0, 0)
                        }
                    }
                    is MentorshipPage.ErrorOccurred -> {
                        // Any error state shows the generic error screen, and its retry calls
                        // onRetryClick.
                        ErrorRetryUIKt.TbErrorStateUI(Modifier, { onRetryClick() }, currentComposer, 0, 0)
                    }
                    is OverviewPage -> {
                        // The list gets the same lazyListState the button effect watches, so
                        // scrolling this list collapses or expands the queries button.
                        MentorshipItemOverviewSuccessUI(
                            modifier = Modifier.fillMaxSize(),
                            state = lazyListState,
                            items = uiState.toListItems(),
                            onTaskCardClick = {
                                onTaskCardClick?.invoke(it)
                            },
                            onDescriptionClick = {
                                if (description.value.isNullOrBlank()) {
                                    // The first tap stores the text and lets the effect open the
                                    // sheet. While a text is still stored, later taps open the
                                    // sheet directly, because setting the same value would not
                                    // restart the effect.
                                    description.value = it
                                } else {
                                    bottomSheetController.showBottomSheet(SubjectTaskSheetKey.DESCRIPTION.value)
                                }
                            },
                            onSubTaskCardClick = {
                                onSubTaskCardClick?.invoke(it)
                            },
                            onAttachmentClick = onAttachmentClick,
                            onSubTaskMarkClick = {
                                if (onSubTaskMarkClick != null) {
                                    // subTask is set before the sheet opens so the confirm action
                                    // knows which sub task to pass on. Without a mark callback,
                                    // the tap is ignored.
                                    subTask = it
                                    bottomSheetController.showBottomSheet(SubjectTaskSheetKey.MARK_COMPLETE.value)
                                }
                            }
                        )
                    }
                    else -> Unit
                }
            }
        }
    }
}

/**
 * Draws the flat list of overview items and forwards each tap with the data of the item that was
 * tapped. It holds no state of its own.
 */
@Composable
private fun MentorshipItemOverviewSuccessUI(
    modifier: Modifier,
    state: LazyListState,
    items: List<MentorshipListItem>,
    onTaskCardClick: (MentorshipTaskCardData) -> Unit,
    onDescriptionClick: (String) -> Unit,
    onSubTaskCardClick: (MentorshipSubTaskCardData) -> Unit,
    onAttachmentClick: (SubjectTaskAttachmentItem) -> Unit,
    onSubTaskMarkClick: (MentorshipSubTaskCardData) -> Unit
) {
    // The bottom content padding leaves 80dp of empty space after the last item.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(bottom = 80.dp)
    ) {
        for (listItem in items) {
            // Each item is keyed by listItem.key. LazyColumn throws if two items share a key, so
            // keys must be unique within the list.
            item(key = listItem.key) {
                when (listItem) {
                    is MentorshipListItem.SubjectOverviewItem -> {
                        // A subject overview passes startsOn and endsOn with a null due date. The
                        // task branch below passes startsOn and dueOn with a null end date.
                        SubjectTaskOverviewKt.subjectOrTaskOverview(
                            Modifier,
                            listItem.overviewData.startsOn,
                            listItem.overviewData.endsOn,
                            null,
                            listItem.overviewData.description,
                            listItem.overviewData.attachments,
                            { onDescriptionClick(listItem.overviewData.description) },
                            { onAttachmentClick(it) },
                            currentComposer, 0, 0
                        )
                    }
                    is MentorshipListItem.TaskOverviewItem -> {
                        SubjectTaskOverviewKt.subjectOrTaskOverview(
                            Modifier,
                            listItem.overviewData.startsOn,
                            null,
                            listItem.overviewData.dueOn,
                            listItem.overviewData.description,
                            listItem.overviewData.attachments,
                            { onDescriptionClick(listItem.overviewData.description) },
                            { onAttachmentClick(it) },
                            currentComposer, 0, 0
                        )
                    }
                    is MentorshipListItem.SectionTitleItem -> {
                        // The header shows the section name from a string resource along with the
                        // completed and total counts from the item.
                        SectionTitle(
                            Modifier.padding(16.dp),
                            stringResource(listItem.sectionNameRes),
                            listItem.completedCount,
                            listItem.totalCount
                        )
                    }
                    is MentorshipListItem.TaskItem -> {
                        // The task card's click lambda reports the same taskData that the card
                        // displays.
                        MentorshipTaskCard(
                            Modifier.padding(bottom = 16.dp).padding(horizontal = 16.dp),
                            listItem.taskData
                        ) {
                            onTaskCardClick(listItem.taskData)
                        }
                    }
                    is MentorshipListItem.SubTaskItem -> {
                        // The sub task card has two actions: tapping the card opens the sub task,
                        // and the mark action asks the screen to open the mark-complete sheet for
                        // it.
                        SubTaskCard(
                            Modifier.padding(bottom = 16.dp).padding(horizontal = 16.dp),
                            listItem.subTaskData,
                            { onSubTaskCardClick(listItem.subTaskData) },
                            { onSubTaskMarkClick(listItem.subTaskData) }
                        )
                    }
                    else -> Unit
                }
            }
        }
    }
}
