/*
 * Shows every class of one masterclass series in a lazy list, with a join/unjoin bottom sheet and
 * a centred "Today" button that scrolls to the upcoming lesson. On first composition, and only
 * when online, it asks the view model for the series details and for the lessons with the "all"
 * filter, then observes the UI state, the series details and the join status. Scroll position
 * feeds several derived flags: two are reported to the view model when they turn true, one moves
 * the button and one is passed to the top bar. Join data flows from a top-bar click into
 * remembered state, which the sheet later reads when it confirms.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bottomsheet.JoinUnjoinBottomSheet
import com.dornerio.tbapp.masterclass.v2.models.MasterclassJoinUnjoinData
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.resource_module.R
import extensions.isAtBottom
import extensions.isAtTop
import extensions.itemOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.ui.theme.bodyMedium
import theme.stayTunedGradientDark
import theme.stayTunedGradientLight
import app.ui.theme.swatch183
import app.ui.theme.swatch186
import app.ui.theme.swatch190
import app.errors.NetworkUtils
import masterclass.landing.MasterclassSeriesAllClassesViewModel

@Composable
fun ApiProgressCircularIndicator(modifier: Modifier) {
    // A 40dp spinner on a circular swatch183 backing; padding comes last in the chain, so the 4dp
    // stroke is drawn inset from the circle's edge.
    CircularProgressIndicator(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colors.swatch183, shape = CircleShape)
            .shadow(2.dp, CircleShape)
            .padding(4.dp),
        color = MaterialTheme.colors.swatch186,
        strokeWidth = 4.dp
    )
}

/**
 * Wraps FloatingActionButton so it holds a padded row of caller text and an optional icon; the
 * default shape rounds the small shape's corners to 50%, which gives a pill.
 */
@Composable
fun JumpTodayExtendedFAB(
    modifier: Modifier,
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    icon: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small.copy(CornerSize(percent = 50)),
    backgroundColor: Color = MaterialTheme.colors.secondary,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        interactionSource = interactionSource,
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        Row(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            text()
            // The 12dp spacer is added only with an icon, so a text-only button has no trailing
            // gap.
            if (icon != null) {
                Spacer(modifier = Modifier.width(12.dp))
                icon()
            }
        }

    }

}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MasterclassSeriesAllClassesScreen(
    masterclassSeriesID: String,
    seriesName: String = "",
    seriesSlug: String = "",
    viewModel: MasterclassSeriesAllClassesViewModel,
    onBackButtonClick: () -> Unit,
    onShareClick: () -> Unit,
    onLessonClick: (MasterclassUILessonItem) -> Unit,
    onExploreDailyTimelineClicked: () -> Unit,
) {

    val context = LocalContext.current
    // Keyed on Unit, so it runs once each time the screen enters composition; if offline then,
    // nothing is requested here and no retry follows.
    LaunchedEffect(Unit) {

        if (NetworkUtils.isOnline(context)) {
            viewModel.loadSeriesDetailsById(masterclassSeriesID)
            viewModel.loadLessonsBySeriesId(masterclassSeriesID, "all")
        }
    }
    val coroutineScope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()


    val listState = rememberLazyListState()

    // With skipHalfExpanded set, show() opens the sheet straight to full height.
    var modalBottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Holds the data from the most recent top-bar join click; both the sheet title and the confirm
    // call read it.
    val joinUnjoinData: MutableState<MasterclassJoinUnjoinData> =
        remember { mutableStateOf(MasterclassJoinUnjoinData()) }
    // Stays empty until the content reports a loaded title, so visibility events sent before that
    // carry an empty title.
    var seriesTitle: MutableState<String> = remember { mutableStateOf("") }
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val upcomingIndex = uiState.upcomingIndex
    val seriesDetails = viewModel.seriesDetails.observeAsState().value
    // The effects below are keyed on objects that never change, so they read series details
    // through this holder to get the current value.
    val latestSeriesDetails = rememberUpdatedState(seriesDetails)
    val joinStatus = viewModel.joinStatus.observeAsState()
    // Never changed in this file; it sets how many items from either end count as "near" for both
    // jump flags.
    val previewCount = remember { mutableStateOf(2) }


    val isAtTop = listState.isAtTop()
    val isAtBottom = listState.isAtBottom()

    // True when the 1-based position of the last visible item passes totalItems minus
    // previewCount, or when isAtBottom holds. With 20 items and last visible index 18: 19 > 18, so
    // true; at index 17, 18 > 18 is false. An empty layout gives 1 > -2, which is also true.
    val shouldShowJumpToUpcoming = remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            val lastVisibleItem =
                (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1
            val showUpcoming = lastVisibleItem > (totalItems - previewCount.readPreviewCount() )|| isAtBottom

            return@derivedStateOf showUpcoming

        }
    }
    // True only when the first visible index is below previewCount (0 or 1 with the value 2) and
    // isAtTop holds.
    val shouldShowJumpToPast = remember {
        derivedStateOf {
            val firstVisibleItemIndex = listState.firstVisibleItemIndex
            val showPast = firstVisibleItemIndex < previewCount.readPreviewCount() && isAtTop

            return@derivedStateOf showPast
        }
    }

    // distinctUntilChanged also passes the first value, so the view model hears about the initial
    // state when it is true and about each later switch from false to true.
    LaunchedEffect(shouldShowJumpToUpcoming) {
        snapshotFlow { shouldShowJumpToUpcoming.value }
            .distinctUntilChanged()
            .collect {
                if (shouldShowJumpToUpcoming.value) {
                    // seriesDetails is read through an updated state; the effect is keyed on the
                    // derived state object, which never changes, yet the latest series details
                    // are seen here.
                    viewModel.onJumpToUpcomingShown(latestSeriesDetails.value, masterclassSeriesID, seriesTitle.readText())
                }
            }
    }
    LaunchedEffect(shouldShowJumpToPast) {
        snapshotFlow { shouldShowJumpToPast.value }
            .distinctUntilChanged()
            .collect {
                if (shouldShowJumpToPast.value) {
                    viewModel.onJumpToPastShown(latestSeriesDetails.value, masterclassSeriesID, seriesTitle.readText())
                }
            }
    }
    // Keyed on the scroll flag, so the effect restarts on every change; the counter goes up once
    // per scroll start, not on each frame.
    LaunchedEffect(listState.isScrollInProgress) {
        if (listState.isScrollInProgress) {
            viewModel.increaseScrollCounter()
        }
    }

    // Flips the sheet between hidden and shown. It returns the launched Job, and the sheet's
    // dismiss, cancel and confirm paths all call it.
    val toggleBottomSheet: () -> Job = {
        coroutineScope.launch {
            if (modalBottomSheetState.isVisible) {
                modalBottomSheetState.hide()
            } else {
                modalBottomSheetState.show()
            }
        }
    }

    // 40dp in pixels; at density 2 this is 80px.
    val fabOffset = with(LocalDensity.current) { 40.dp.toPx() }
    // Lift the FAB higher while the upcoming class is on screen
    val offsetVal = remember(upcomingIndex) {
        // Uses the view-model index for the upcoming lesson and checks whether it lies between the
        // first and last visible indices. With visible items 5..12 and upcoming 7, the value is
        // -160px at density 2, which moves the button up; otherwise it is +80px, which moves it
        // down. Keyed on upcomingIndex, so a new index rebuilds the derived state.
        derivedStateOf {
            if (!listState.layoutInfo.visibleItemsInfo.isEmpty() && upcomingIndex >= listState.firstVisibleItemIndex && upcomingIndex <= listState.layoutInfo.visibleItemsInfo.last().index) {
                -2 * fabOffset
            } else {
                fabOffset
            }
        }
    }
    // Passed to the top bar as isAtTop. At index 0 it is true only while itemOffset of the first
    // visible item is below 50; any later first index gives true. An exception, such as get(0) on
    // an empty visible list, gives false.
    val atTopOrNot = remember {
        derivedStateOf {
            try {
                if (listState.firstVisibleItemIndex == 0) {
                    listState.itemOffset(listState.layoutInfo.visibleItemsInfo.get(0)) < 50f
                } else {
                    true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            JoinUnjoinBottomSheet(
                joinUnjoinData.readJoinData().seriesTitle,
                { toggleBottomSheet() },
                { toggleBottomSheet() },
                {
                    // The confirm call runs before the hide is launched, so it still reads the
                    // data stored by the last join click.
                    viewModel.onJoinUnjoinConfirmed(context, joinUnjoinData.readJoinData(), seriesName, seriesSlug)
                    toggleBottomSheet()
                }
            )
        },
        sheetState = modalBottomSheetState,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = Color(0xDD000000)
    ) {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                MasterclassSeriesAllClassesTopBar(
                    uiState = uiState,
                    joinStatus = joinStatus.value,
                    isAtTop = atTopOrNot.value,
                    onBackButtonClick = onBackButtonClick,
                    onShareClick = onShareClick,
                    onJoinUnjoinClick = { data ->
                        joinUnjoinData.writeJoinData(data)
                        viewModel.onJoinUnjoinClicked(masterclassSeriesID, seriesName, seriesSlug)
                        coroutineScope.launch {
                            // show() suspends, so it runs in the remembered scope rather than in
                            // the click callback.
                            modalBottomSheetState.show()
                        }
                    }
                )
            },
            floatingActionButton = {
                Row() {

                    // The offset is read inside graphicsLayer, so a change only updates the
                    // layer's translation and skips recomposition and relayout.
                    JumpTodayExtendedFAB(
                        modifier = Modifier.graphicsLayer { translationY = offsetVal.value },
                        text = {
                            Text(text = "Today")
                        },
                        onClick = {
                            jumpToToday(coroutineScope, upcomingIndex, listState)
                        }
                    )
                }
            },
            floatingActionButtonPosition = FabPosition.Center,
            backgroundColor = MaterialTheme.colors.background,
            content = { innerPadding ->
                MasterclassSeriesAllClassesContent(
                    modifier = Modifier.padding(innerPadding),
                    uiState = uiState,
                    context = context,
                    viewModel = viewModel,
                    masterclassSeriesID = masterclassSeriesID,
                    seriesDetails = seriesDetails,
                    listState = listState,
                    onLessonClick = onLessonClick,
                    onExploreDailyTimelineClicked = onExploreDailyTimelineClicked,
                    onSeriesTitleLoaded = { title -> seriesTitle.writeText(title) },
                    onLessonsLoaded = {
                        jumpToToday(coroutineScope, upcomingIndex, listState, isInitialLoad = true)
                    }
                )
            },
        )
    }
}


/**
 * Scrolls the list to the upcoming lesson in a new coroutine on the given scope. The scroll is
 * animated when the user taps and instant on the first load.
 */
private fun jumpToToday(
    coroutineScope: CoroutineScope,
    upcomingIndex: Int,
    lazyListState: LazyListState,
    isInitialLoad: Boolean = false
) {
    // Passed as the scroll offset in pixels to both scroll calls, so the target item settles 10px
    // past its start.
    val defaultOffset = 10;
    coroutineScope.launch() {
        // Upcoming 12 scrolls to item 9 and upcoming 5 scrolls to item 5, so lessons from index 8
        // on keep three earlier items in view.
        var scrollIndex: Int = upcomingIndex
        // From index 8 on, stop three items before the target
        if (upcomingIndex >= 8) {

            scrollIndex = upcomingIndex - 3
        }

        if (!isInitialLoad) {
            lazyListState.animateScrollToItem(scrollIndex, defaultOffset)
        } else {
            lazyListState.scrollToItem(scrollIndex, defaultOffset)
        }
    }
}



/**
 * These helpers only read or assign the state's value and add no other logic.
 */
private fun MutableState<MasterclassJoinUnjoinData>.readJoinData(
): MasterclassJoinUnjoinData {
    return value
}

private fun MutableState<MasterclassJoinUnjoinData>.writeJoinData(
    data: MasterclassJoinUnjoinData,
) {
    value = data
}

private fun MutableState<String>.readText(
): String {
    return value
}

private fun MutableState<String>.writeText(
    data: String,
) {
    value = data
}
/**
 * When called inside derivedStateOf, the read registers previewCount as a dependency of that
 * derived state.
 */
private fun MutableState<Int>.readPreviewCount(
): Int {
    return value
}

/**
 * A full-width banner with rounded top corners, filled by a vertical gradient that fades from the
 * theme's stay-tuned colour to transparent.
 */
@Composable
fun StayTunedForMoreClassesAtBottomUI(
    modifier: Modifier
) {

    val roundedCornerShape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    if (MaterialTheme.colors.isLight) {
                        // The light or dark gradient follows MaterialTheme.colors.isLight, and
                        // only the alpha changes along its length.
                        listOf(stayTunedGradientLight, stayTunedGradientLight.copy(alpha = 0f))
                    } else {
                        listOf(stayTunedGradientDark, stayTunedGradientDark.copy(alpha = 0f))
                    }
                ),
                shape = roundedCornerShape
            )
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            )
    ) {
        // Centred text from a string resource, drawn in swatch190 with the bodyMedium style.
        Text(
            text = stringResource(R.string.stay_tuned_for_live_classes),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = MaterialTheme.colors.swatch190,
            textAlign = TextAlign.Center,
            style = bodyMedium
        )

    }
}
