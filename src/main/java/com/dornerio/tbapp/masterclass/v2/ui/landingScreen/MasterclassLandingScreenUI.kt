/*
 * Builds the Compose landing screen for daily live classes: a date-switching top bar with an
 * optional banner carousel, a lesson body, and overlays for an unjoin bottom sheet, a grouping-tag
 * picker, two one-time tooltips and a calendar. MasterclassLandingScreen owns the screen state,
 * reads the view model's LiveData and flows, and passes plain values and callbacks down to
 * MasterclassLandingTopAppBar and MasterclassLandingBody. Date changes from the arrows or the
 * calendar all go back through viewModel.fetchLessonsByDate with the currently selected tag id.
 * Tooltip display counts are read from MasterclassPrefs once per screen and written back through
 * sharedViewModel. A non-empty goalID switches many parts into the goal variant through
 * isGoalScreen.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import banner.BannerCarousel
import coachmark.ArrowDirection
import coachmark.CoachMark
import coachmark.CoachMarkData
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.masterclass.v2.models.MasterclassJoinUnjoinData
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import com.dornerio.tbapp.android.carousel.AppBanner
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams
import com.dornerio.tbapp.models.galveVan.bundle.OnboardingBundle
import com.dornerio.tbapp.models.user_targets.TargetChipUIData
import com.dornerio.tbapp.resource_module.R
import components.ChipText
import components.PainterIconButton
import components.ToggleSwitch
import components.isDarkTheme
import components.switchColors
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import masterclass.landing.MasterclassLandingSharedViewModel
import masterclass.landing.MasterclassLandingViewModel
import app.channel.AppNavigator
import prefs.MasterclassPrefs
import shapes.ArrowShape
import sheets.UnjoinSeriesBottomSheet
import tagselection.GroupingTagSelectionOverlay
import targets.TargetChipsRow
import theme.BackIconTint
import theme.ChipBackground
import theme.ChipTextStyle
import theme.DarkTopBarBackground
import theme.FreeTagColor
import theme.SmallBoldStyle
import theme.SwitchThumb
import theme.SwitchUncheckedTrack
import theme.SwitcherTextStyle
import theme.TitleTextColor
import theme.TopBarBackground
import theme.TopBarTitleStyle
import theme.chevronTint
import theme.dividerColor
import theme.enrolledToggleBackground
import theme.enrolledToggleBorder
import theme.forYouAccent
import theme.switchCheckedTrack
import tooltip.SwitcherAction
import tooltip.TimelineTooltip
import utils.visiblePercent
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Screen entry point that wires the view model's state into the top bar and body, and stacks the
 * unjoin sheet, tag overlay, tooltips and calendar over them; isLoggedIn is used only as the
 * initial value for the enrolled-only filter.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MasterclassLandingScreen(
    viewModel: MasterclassLandingViewModel,
    sharedViewModel: MasterclassLandingSharedViewModel,
    isFromDeeplink: Boolean = false,
    groupTagID: String,
    goalID: String,
    isLoggedIn: Boolean = false,
    date: Date = Date(),
    onBackButtonClick: () -> Unit,
    onSuperGroupClick: () -> Unit,
    onBannerClick: (SuperPitchDeeplinkParams) -> Unit,
    onLessonClick: (lessonData: MasterclassUILessonItem) -> Unit,
    onViewCourseClick: (lessonData: MasterclassUILessonItem) -> Unit,
    onGroupingTagClick: (groupingTag: MasterclassGroupingTag) -> Unit,
) {
    // Read from prefs once and kept for the whole composition, so a change to the pref while the
    // screen is open does not hide or show the tag overlay until the screen is recreated.
    val showGroupingTagSelection by remember {
        mutableStateOf(MasterclassPrefs.shouldShowGroupingTagSelection())
    }
    // Both counts are snapshots taken on first composition; later updates through sharedViewModel
    // do not change these values during this visit, so the +1 writes below are always based on the
    // value seen at entry.
    val forYouTooltipCount by remember { mutableStateOf(MasterclassPrefs.getForYouTooltipCount()) }
    val timelineTooltipCount by remember { mutableStateOf(MasterclassPrefs.getTimelineTooltipCount()) }

    // Runs once when the screen enters composition: it sets the enrolled filter, then loads
    // lessons for the given tag, goal and date.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.setShowOnlyEnrolled(isLoggedIn = isLoggedIn)
        viewModel.fetchLessonsByDate(groupingTagId = groupTagID, goalID = goalID, date = date)
        if (!showGroupingTagSelection) {
            // The tag is fetched here only when the selection overlay will not appear; when the
            // overlay is shown, this call is skipped.
            viewModel.fetchGroupingTag(groupTagID)
        }
    })

    // Context is later passed to viewModel.unjoinSeries and to the lesson body.
    val context = LocalContext.current
    val density = LocalDensity.current
    // skipHalfExpanded makes show() open the unjoin sheet fully instead of stopping at the
    // half-expanded state.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val scaffoldState = rememberScaffoldState()
    // Scope used to show and hide the sheet from click callbacks, where suspend calls cannot be
    // made directly.
    val scope = rememberCoroutineScope()

    // May be null until the view model publishes a date; the top bar then shows an empty string
    // and the calendar is not composed.
    val selectedDate = viewModel.selectedDate.observeAsState().value
    val enrolledCount = viewModel.enrolledCount.observeAsState().value
    val showOnlyEnrolled = viewModel.showOnlyEnrolledState.observeAsState().value
    val targetChips = viewModel.targetChips.collectAsState().value
    // Kept as State rather than unwrapped so effects and callbacks below read the latest tag when
    // they run, not the value from the composition that created them.
    val selectedGroupingTag = viewModel.selectedGroupingTag.observeAsState()
    val appBannerData = viewModel.appBannerData.observeAsState()
    val defaultGroupingTag = viewModel.defaultGroupingTag.observeAsState().value

    // Holds the series picked from the body until the unjoin sheet confirms; it starts as a
    // default MasterclassJoinUnjoinData.
    var joinUnjoinData by remember { mutableStateOf(MasterclassJoinUnjoinData()) }
    var showGroupingTagOverlay by remember { mutableStateOf(false) }
    var showCalendar by remember { mutableStateOf(false) }
    // Root-relative pixel positions reported by the top bar's layout callbacks; (0,0) means the
    // anchor has not been positioned yet.
    var forYouTooltipOffset by remember { mutableStateOf(IntOffset(0, 0)) }
    var timelineTooltipOffset by remember { mutableStateOf(IntOffset(0, 0)) }
    var showForYouTooltip by remember { mutableStateOf(false) }
    // Set once the user dismisses the For You coach mark, so it is not offered again while this
    // screen stays in composition.
    var forYouTooltipHandled by remember { mutableStateOf(false) }
    var timelineTooltipDismissed by remember { mutableStateOf(false) }
    var showTimelineTooltip by remember { mutableStateOf(false) }

    // The 200 ms delay lets the first frame render before the tag overlay appears; the overlay
    // still requires showGroupingTagSelection to be true.
    LaunchedEffect(key1 = Unit) {
        delay(200)
        showGroupingTagOverlay = showGroupingTagSelection
    }

    // Offer the "For You" tooltip once the default tag is known and another tag is selected
    LaunchedEffect(defaultGroupingTag, showGroupingTagOverlay) {
        // Nothing is offered while the default tag is still loading, while the tag overlay is
        // open, or after the tooltip was already dismissed.
        if (defaultGroupingTag == null || showGroupingTagOverlay || forYouTooltipHandled) {
            return@LaunchedEffect
        }
        // After an 800 ms wait the selected tag is read again, so a tag that arrived during the
        // delay is the one checked.
        delay(800)
        if (!selectedGroupingTag.value?.title.isNullOrEmpty()) {
            val isForYou = selectedGroupingTag.value?.title?.contains("For You") == true
            if (!isForYou) {
                // Only a stored count of 0 shows the tooltip; for example with count 1 the tooltip
                // stays hidden even though another tag is selected.
                showForYouTooltip = forYouTooltipCount == 0
            }
        }
    }

    // Re-runs whenever the selected tag's title or the default tag changes, and handles both the
    // timeline tooltip and the For You counter.
    LaunchedEffect(selectedGroupingTag.value?.title, defaultGroupingTag) {
        if (!selectedGroupingTag.value?.title.isNullOrEmpty() && defaultGroupingTag != null) {
            val isForYou = selectedGroupingTag.value?.title?.contains("For You") == true
            // The timeline tooltip is for the For You tag only and is held back while the tag
            // overlay covers the screen or after it was dismissed once.
            if (isForYou && !timelineTooltipDismissed && !showGroupingTagOverlay) {
                // Counts 0 and 1 show it, so it appears on at most two visits; a count of 2 or
                // more hides it.
                showTimelineTooltip = timelineTooltipCount in 0..1
            }
            // Each time a non-For You tag is shown the stored count becomes the entry value plus
            // one, and stops rising once the entry value reaches 2.
            if (!isForYou && forYouTooltipCount < 2) {
                sharedViewModel.updateForYouTooltipCount(forYouTooltipCount + 1)
            }
        }
    }

    // Persists one more timeline tooltip view when the user dismisses it; the key changes only
    // from false to true, so this writes at most once per visit.
    LaunchedEffect(timelineTooltipDismissed) {
        if (timelineTooltipDismissed) {
            sharedViewModel.updateTimelineTooltipCount(timelineTooltipCount + 1)
        }
    }

    // Two list states are kept so each tab keeps its own scroll position and can drive banner
    // collapse separately.
    val primaryListState = rememberLazyListState()
    val secondaryListState = rememberLazyListState()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val lessons = viewModel.lessons.observeAsState().value
    val enrolledLessons = viewModel.enrolledLessons.observeAsState().value
    val selectedTabIndex = viewModel.selectedTabIndex.observeAsState()
    val groupingTags = viewModel.groupingTags.observeAsState().value

    // Shared close action for every sheet button; hide() suspends, so it is launched in the screen
    // scope.
    val hideSheet = {
        scope.launch { sheetState.hide() }
    }

    // Opening the grouping tag sheet removes the For You coach mark so it does not cover the
    // sheet.
    LaunchedEffect(sharedViewModel.isGroupingTagSheetOpen.value) {
        if (sharedViewModel.isGroupingTagSheetOpen.value == true) {
            showForYouTooltip = false
        }
    }

    // Keyed on both scroll flags, so it runs when scrolling starts and again when it stops, and
    // also when the banner list changes.
    LaunchedEffect(
        primaryListState.isScrollInProgress,
        secondaryListState.isScrollInProgress,
        appBannerData.value?.data
    ) {
        // Banners exist only outside the goal screen, and an empty or missing banner list never
        // triggers a collapse.
        if (!isGoalScreen(goalID) && appBannerData.value != null) {
            val bannerCount = appBannerData.value?.data?.size ?: 0
            // Collapse is requested only while a scroll is actually in progress; the flag going
            // back to false does nothing here.
            if (bannerCount > 0 && (primaryListState.isScrollInProgress || secondaryListState.isScrollInProgress)) {
                viewModel.collapseBanner()
            }
        }
    }

    // True once the first item has scrolled out of view
    val isPrimaryListScrolled = remember {
        // derivedStateOf recomputes only when the list state it reads changes, so the top bar
        // recomposes only when the boolean flips.
        derivedStateOf {
            var isScrolled = false
            try {
                // While item 0 is first, the list counts as scrolled only after less than 25% of
                // that item remains visible.
                if (primaryListState.firstVisibleItemIndex == 0) {
                    if (visiblePercent(
                            primaryListState,
                            primaryListState.layoutInfo.visibleItemsInfo[0]
                        ) < 25f
                    ) {
                        isScrolled = true
                    }
                } else {
                    // Any first visible index above 0 means item 0 is already off screen.
                    isScrolled = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isScrolled
        }
    }

    // Same rule for the second tab's list, but with a 75% threshold, so this list counts as
    // scrolled after only a quarter of its first item has left view.
    val isSecondaryListScrolled = remember {
        derivedStateOf {
            var isScrolled = false
            try {
                if (secondaryListState.firstVisibleItemIndex == 0) {
                    if (visiblePercent(
                            secondaryListState,
                            secondaryListState.layoutInfo.visibleItemsInfo[0]
                        ) < 75f
                    ) {
                        isScrolled = true
                    }
                } else {
                    isScrolled = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isScrolled
        }
    }

    // The bottom sheet wraps the whole screen so its scrim covers the top bar, body and overlays.
    ModalBottomSheetLayout(
        sheetContent = {
            UnjoinSeriesBottomSheet(
                joinUnjoinData.seriesTitle,
                { hideSheet() },
                { hideSheet() },
                {
                    // The sheet is hidden before the unjoin request is sent, and joinUnjoinData
                    // still holds the series chosen when the sheet opened.
                    hideSheet()
                    viewModel.unjoinSeries(context, joinUnjoinData)
                }
            )
        },
        sheetState = sheetState,
        sheetBackgroundColor = Color.LightGray,
        scrimColor = Color(0xDD000000),
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Content below the Scaffold is declared later inside the sheet layout's content, so
            // the overlays are drawn on top of it.
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    MasterclassLandingTopAppBar(
                        textToShow = selectedDate?.let {
                            // Uses the device's default locale and medium style; a null
                            // selectedDate shows an empty label.
                            DateFormat.getDateInstance(DateFormat.MEDIUM).format(it)
                        } ?: "",
                        groupingTag = selectedGroupingTag.value,
                        goalID = goalID,
                        targetChips = targetChips,
                        isFromDeeplink = isFromDeeplink,
                        forYouTooltipCount = forYouTooltipCount,
                        showOnlyEnrolled = showOnlyEnrolled == true,
                        showEnrolledToggle = (enrolledCount ?: 0) > 0,
                        showTimelineButton = !enrolledLessons.isNullOrEmpty(),
                        appBannerData = appBannerData.value,
                        isBannerCollapsed = if (selectedTabIndex.value == 0) {
                            isPrimaryListScrolled.value
                        } else {
                            isSecondaryListScrolled.value
                        },
                        onBackClick = onBackButtonClick,
                        onTimelineClick = onSuperGroupClick,
                        onGroupingTagClick = {
                            selectedGroupingTag.value?.let { onGroupingTagClick(it) }
                        },
                        onBannerClick = { params, _ -> onBannerClick(params) },
                        onSwitcherAction = { action ->
                            when (action) {
                                // Tapping the date label opens the calendar overlay instead of
                                // fetching.
                                SwitcherAction.CALENDAR -> showCalendar = true
                                else -> {
                                    // Left and right move the date by exactly one day from the
                                    // current date, or from today if none is selected yet;
                                    // Calendar handles rollover, for example 31 Jan plus one day
                                    // becomes 1 Feb.
                                    val calendar = Calendar.getInstance()
                                    calendar.time = selectedDate ?: Date()
                                    calendar.add(
                                        Calendar.DAY_OF_MONTH,
                                        if (action == SwitcherAction.LEFT) -1 else 1
                                    )
                                    // A missing tag sends an empty id; the goal id is always
                                    // passed through.
                                    viewModel.fetchLessonsByDate(
                                        groupingTagId = selectedGroupingTag.value?.id ?: "",
                                        goalID = goalID,
                                        date = calendar.time
                                    )
                                }
                            }
                        },
                        onEnrolledToggle = { viewModel.setShowOnlyEnrolled(isLoggedIn = it) },
                        onTimelineButtonPositioned = {
                            timelineTooltipOffset = it.positionInRoot().round()
                        },
                        onForYouPositioned = {
                            forYouTooltipOffset = it.positionInRoot().round()
                        },
                        onTargetChipClick = { viewModel.onTargetChipClicked(it) },
                    )
                },
                backgroundColor = MaterialTheme.colors.background,
            ) { paddingValues ->
                MasterclassLandingBody(
                    modifier = Modifier.padding(paddingValues),
                    uiState = uiState,
                    context = context,
                    lessons = lessons,
                    goalID = goalID,
                    enrolledLessons = enrolledLessons,
                    selectedDate = selectedDate,
                    groupingTags = groupingTags,
                    viewModel = viewModel,
                    selectedGroupingTag = selectedGroupingTag.value,
                    onSuperGroupClick = onSuperGroupClick,
                    primaryListState = primaryListState,
                    secondaryListState = secondaryListState,
                    onLessonClick = onLessonClick,
                    onViewCourseClick = onViewCourseClick,
                    onGroupingTagClick = onGroupingTagClick,
                    onUnjoinClick = { data ->
                        joinUnjoinData = data
                        scope.launch { sheetState.show() }
                    },
                )
            }
        }

        // The overlay needs both the stored pref and the delayed flag, so it never appears before
        // the 200 ms effect above has run.
        if (showGroupingTagSelection && showGroupingTagOverlay) {
            Box(modifier = Modifier.fillMaxSize()) {
                GroupingTagSelectionOverlay(
                    Modifier.align(Alignment.BottomCenter),
                    goalID.isEmpty(),
                    {
                        // Closing the overlay also changes a key of the For You effect, but the
                        // tooltip is decided here as well so it can appear without waiting for
                        // that effect's delay.
                        scope.launch {
                            showGroupingTagOverlay = false
                            // Same conditions as the effect: the default tag must be known, the
                            // tooltip not yet dismissed, and the current tag must not be For You.
                            if (defaultGroupingTag != null && !forYouTooltipHandled &&
                                selectedGroupingTag.value?.title?.contains("For You") != true
                            ) {
                                showForYouTooltip = forYouTooltipCount == 0
                            }
                        }
                    }
                )
            }
        }

        if (showForYouTooltip) {
            // The title is uppercased with Locale.ROOT so the result does not depend on the device
            // locale.
            val title = stringResource(id = R.string.introducing).uppercase(Locale.ROOT)
            val subtitle = stringResource(id = R.string.classes_just_for_you)
            val description = stringResource(id = R.string.unable_to_find_right_class_tap_here)
            val coachMarkData = CoachMarkData(title, subtitle, description)
            // From a deeplink the tag button is not shown, so no anchor is passed and a fixed 8 dp
            // top padding is used below.
            val anchorOffset = if (isFromDeeplink) null else forYouTooltipOffset
            // The highlight box is 140 x 64 dp, converted to pixels with the current density.
            val highlightSize = Size(
                with(density) { 140.dp.toPx() },
                with(density) { 64.dp.toPx() }
            )
            // Otherwise the padding is the measured tag y value plus 54; for example y = 120 gives
            // 174 dp.
            val topPadding = if (isFromDeeplink) 8.dp else forYouTooltipOffset.y.dp + 54.dp
            val tooltipCornerRadius = CornerRadius(
                with(density) { 16.dp.toPx() },
                with(density) { 16.dp.toPx() }
            )
            val highlightCornerRadius = CornerRadius(
                with(density) { 16.dp.toPx() },
                with(density) { 16.dp.toPx() }
            )
            // Tapping the tooltip body does nothing; only onDismiss hides it and marks it handled
            // for this visit.
            CoachMark(
                modifier = Modifier,
                anchorOffset = anchorOffset,
                highlightSize = highlightSize,
                coachMarkData = coachMarkData,
                topPadding = topPadding,
                arrowDirection = ArrowDirection.UP,
                tooltipCornerRadius = tooltipCornerRadius,
                highlightCornerRadius = highlightCornerRadius,
                onTooltipClick = {},
                onDismiss = {
                    showForYouTooltip = false
                    forYouTooltipHandled = true
                },
            )
        }

        // Shown only while the timeline tooltip flag is set by the effect above; dismissing it
        // triggers the count update effect.
        if (showTimelineTooltip) {
            val text =
                stringResource(id = R.string.find_all_joined_relevant_classes_in_single_timeline_view)
            val anchor = timelineTooltipOffset
            // When no x position was reported yet (x = 0) the tooltip is pushed 64 dp right,
            // otherwise 8 dp; a reported y adds 30 dp downward.
            val shift = IntOffset(
                with(density) { (if (timelineTooltipOffset.x == 0) 64 else 8).dp.roundToPx() },
                with(density) { (if (timelineTooltipOffset.y != 0) 30 else 0).dp.roundToPx() }
            )
            // Example at density 2 with anchor (300, 200): the shift is (16, 60) px, so the
            // tooltip is placed at (316, 260).
            val position = IntOffset(anchor.x + shift.x, anchor.y + shift.y)
            TimelineTooltip(
                text,
                position,
                {
                    showTimelineTooltip = false
                    timelineTooltipDismissed = true
                }
            )
        }

        // The calendar needs a starting date, so it is not composed at all until selectedDate is
        // known.
        if (selectedDate != null) {
            // The calendar appears at once (no enter transition) and fades out when closed.
            AnimatedVisibility(
                visible = showCalendar,
                enter = EnterTransition.None,
                exit = fadeOut(),
            ) {
                // Picking a date fetches lessons for that day with the current tag and then closes
                // the calendar; dismissing closes it without fetching.
                MasterclassCalendar(
                    selectedDate = selectedDate,
                    onDateSelected = {
                        viewModel.fetchLessonsByDate(
                            groupingTagId = selectedGroupingTag.value?.id ?: "",
                            goalID = goalID,
                            date = it
                        )
                        showCalendar = false
                    },
                    onDismiss = { showCalendar = false },
                )
            }
        }
    }
}

/**
 * Draws the header (back row, title, free chip, target chips or tag button, timeline button,
 * banner carousel, For You arrow) and the curved date-switcher strip below it; it holds no state
 * of its own except remembered derived values.
 */
@Composable
private fun MasterclassLandingTopAppBar(
    textToShow: String,
    groupingTag: MasterclassGroupingTag?,
    goalID: String,
    targetChips: List<TargetChipUIData>?,
    isFromDeeplink: Boolean = false,
    forYouTooltipCount: Int,
    showOnlyEnrolled: Boolean = false,
    showEnrolledToggle: Boolean = true,
    showTimelineButton: Boolean = true,
    appBannerData: AppBannerData? = null,
    isBannerCollapsed: Boolean = false,
    onBackClick: () -> Unit,
    onTimelineClick: () -> Unit,
    onGroupingTagClick: () -> Unit,
    onBannerClick: (SuperPitchDeeplinkParams, AppBanner) -> Unit,
    onSwitcherAction: (SwitcherAction) -> Unit,
    onEnrolledToggle: (Boolean) -> Unit,
    onTimelineButtonPositioned: (LayoutCoordinates) -> Unit,
    onForYouPositioned: (LayoutCoordinates) -> Unit,
    onTargetChipClick: (TargetChipUIData) -> Unit,
) {
    // Spacing is 6 when banners are shown on the non-goal screen and 8 otherwise; it is
    // recalculated only when the goal id or banner count changes.
    val bannerSpacing = remember(goalID, appBannerData?.data?.size) {
        if (!isGoalScreen(goalID) && appBannerData != null && appBannerData.data.size > 0) 6 else 8
    }
    // Recomputed only when the tag id changes, by looking for "For You" in the title.
    val isForYouTag = remember(groupingTag?.id) {
        groupingTag?.title?.contains("For You") == true
    }
    val isTargetChipsEnabled = remember {
        // The remote config flag is read once per composition of this header and not re-read on
        // recomposition.
        RemoteConfigManager2.getInstance().isTargetChipsEnabled()
    }
    // 24 when target chips replace the tag button, 56 otherwise; used as the divisor for the arrow
    // shape below.
    val headerHeight = if (isTargetChipsEnabled && !targetChips.isNullOrEmpty()) 24 else 56
    remember(isForYouTag) { if (isForYouTag) 4 else 0 }
    // The For You tag uses the accent color for its border and text; other tags use the theme's
    // secondaryVariant.
    val tagColor = if (isForYouTag) {
        MaterialTheme.colors.forYouAccent
    } else {
        MaterialTheme.colors.secondaryVariant
    }
    val context = LocalContext.current

    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // In dark theme a second background is added after the first, so the dark color is drawn
        // over TopBarBackground.
        var headerModifier = Modifier.fillMaxWidth().background(TopBarBackground)
        if (!MaterialTheme.colors.isLight) {
            headerModifier = headerModifier.background(DarkTopBarBackground)
        }
        Column(modifier = headerModifier) {
            // Deeplink entry hides the whole back and title row.
            if (!isFromDeeplink) {
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_left_16dp),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .clickable { onBackClick() },
                        tint = BackIconTint,
                    )
                    Row(
                        modifier = Modifier.padding(start = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The goal screen shows the all live classes title and no free chip.
                        val titleRes = if (isGoalScreen(goalID)) {
                            R.string.all_live_classes
                        } else {
                            R.string.masterclass_title_daily_live_classes
                        }
                        Text(
                            text = stringResource(id = titleRes),
                            color = TitleTextColor,
                            style = TopBarTitleStyle,
                        )
                        if (!isGoalScreen(goalID)) {
                            ChipText(
                                Modifier.padding(start = 6.dp),
                                stringResource(id = R.string.free_title),
                                FreeTagColor,
                                SmallBoldStyle,
                                listOf(FreeTagColor.copy(alpha = 0.24f)),
                                4.dp,
                                2.dp,
                                4.dp,
                            )
                        }
                    }
                }
            }
            Divider()
            // Target chips and the tag button exist only outside the goal screen, and the chips
            // take priority when enabled and non-empty.
            if (!isGoalScreen(goalID)) {
                if (!targetChips.isNullOrEmpty() && isTargetChipsEnabled) {
                    TargetChipsRow(
                        Modifier.fillMaxWidth(),
                        targetChips,
                        { onTargetChipClick(it) },
                        {
                            // The chips row's second action opens onboarding through AppNavigator
                            // with the current context.
                            AppNavigator.navigate(Pair(context, OnboardingBundle(false, false)))
                        }
                    )
                } else {
                    // The tag button needs a loaded tag and is hidden when the screen was opened
                    // from a deeplink.
                    if (groupingTag != null) {
                        if (!isFromDeeplink) {
                            // defaultMinSize of 1 dp overrides the button's default minimum size
                            // so it can shrink to its content.
                            Button(
                                onClick = { onGroupingTagClick() },
                                modifier = Modifier
                                    .padding(horizontal = 48.dp, vertical = 0.dp)
                                    .wrapContentHeight()
                                    .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
                                border = BorderStroke(0.5.dp, tagColor),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = ChipBackground,
                                    contentColor = tagColor
                                ),
                                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                            ) {
                                Text(
                                    text = groupingTag.title,
                                    modifier = Modifier.padding(end = 6.dp),
                                    color = tagColor,
                                    style = ChipTextStyle,
                                )
                                Image(
                                    painter = painterResource(id = R.drawable.ic_chevron_down_14dp),
                                    contentDescription = null,
                                    modifier = Modifier.size(14.dp).clip(CircleShape),
                                    contentScale = ContentScale.Crop,
                                    colorFilter = ColorFilter.tint(tagColor),
                                )
                            }
                        }
                    }
                }
            }
            // Shown only when enrolled lessons exist, the current tag is not For You, the screen
            // is not from a deeplink, and the stored For You count is 0 or 1.
            if (showTimelineButton && !isForYouTag && !isFromDeeplink && forYouTooltipCount in 0..1) {
                // Its position is reported on every layout pass and becomes the anchor of the
                // timeline tooltip.
                TextButton(
                    onClick = onTimelineClick,
                    modifier = Modifier
                        .wrapContentHeight()
                        .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
                        .onGloballyPositioned { layoutCoordinates ->
                            onTimelineButtonPositioned(layoutCoordinates)
                        },
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, MaterialTheme.colors.forYouAccent),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ChipBackground,
                        contentColor = MaterialTheme.colors.forYouAccent
                    ),
                    contentPadding = PaddingValues(8.dp),
                ) {
                    Text(text = stringResource(id = R.string.all_live_classes), style = ChipTextStyle)
                }
            }
            // Same banner conditions as bannerSpacing: non-goal screen and a non-empty banner
            // list.
            if (!isGoalScreen(goalID) && appBannerData != null && appBannerData.data.size > 0) {
                // Collapsed height is 0; expanded is 144 dp plus 28 dp when there is more than one
                // banner, for example 3 banners give 172 dp, animated over 250 ms.
                val bannerHeight by animateDpAsState(
                    targetValue = (if (isBannerCollapsed) {
                        0
                    } else {
                        (if (appBannerData.data.size > 1) 28 else 0) + 144
                    }).dp,
                    animationSpec = tween(250)
                )
                BannerCarousel(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .height(bannerHeight),
                    appBannerData,
                    true,
                    4000L,
                    itemModifier = Modifier
                        .wrapContentWidth()
                        .height(130.dp)
                        .padding(start = 8.dp, end = 8.dp)
                        .aspectRatio(2.523077f),
                    onItemClick = { index ->
                        val banner = appBannerData.data.getOrNull(index)
                        if (banner != null) {
                            if (!banner.deeplink.isNullOrEmpty()) {
                                val params = SuperPitchDeeplinkParams()
                                // The !! cannot fail because the line above checked the deeplink
                                // is not null or empty.
                                params.deeplink = banner.deeplink!!
                                onBannerClick(params, banner)
                            }
                        }
                    },
                )
                // The 8 dp spacer follows the carousel even while its height is animated to 0.
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Example: with banners, spacing 6 and header height 56 give (40 - 6) / 56, about
            // 0.607, as the shape's first argument.
            if (isForYouTag) {
                Box(
                    modifier = Modifier.background(
                        MaterialTheme.colors.forYouAccent,
                        ArrowShape((40 - bannerSpacing).toFloat() / headerHeight, 16.dp)
                    )
                )
            }
        }
        // A 48 dp strip whose top 24 dp continues the header color with rounded bottom corners and
        // whose bottom 24 dp matches the screen background, so the switcher sits across the curve.
        Box(modifier = Modifier.height(48.dp)) {
            var bottomCurveModifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .clip(RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
                .background(TopBarBackground)
            // As in the header, dark theme draws the dark color over the light one.
            if (!MaterialTheme.colors.isLight) {
                bottomCurveModifier = bottomCurveModifier.background(DarkTopBarBackground)
            }
            Spacer(modifier = bottomCurveModifier)
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .align(Alignment.BottomCenter)
                    .background(MaterialTheme.colors.background)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Center)
            ) {
                // The end padding of 120 dp reserves room for the enrolled toggle when it is
                // shown; animateContentSize animates the width change when the toggle appears or
                // disappears.
                LeftRightSwitcherComponent(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(end = if (!showEnrolledToggle && !showOnlyEnrolled) 0.dp else 120.dp)
                        .fillMaxWidth()
                        .zIndex(100f)
                        .animateContentSize(tween(300, easing = LinearOutSlowInEasing)),
                    textToShow = textToShow,
                    onSwitchClick = { isLeft ->
                        onSwitcherAction(if (isLeft) SwitcherAction.LEFT else SwitcherAction.RIGHT)
                    },
                    onContentClick = { onSwitcherAction(SwitcherAction.CALENDAR) },
                )
                // The toggle also stays visible while the filter is on, even if the enrolled count
                // drops to 0, so it can still be turned off.
                if (showEnrolledToggle || showOnlyEnrolled) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .background(MaterialTheme.colors.background, RoundedCornerShape(50))
                            .background(
                                MaterialTheme.colors.enrolledToggleBackground.copy(alpha = 0.5f),
                                RoundedCornerShape(50)
                            )
                            .border(
                                1.dp,
                                MaterialTheme.colors.enrolledToggleBorder,
                                RoundedCornerShape(50)
                            ),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val labelRes = if (isGoalScreen(goalID)) {
                            R.string.enrolled
                        } else {
                            R.string.my_series_text
                        }
                        // The 68 dp start padding stretches the pill to the left, under the
                        // switcher's end.
                        Text(
                            text = stringResource(id = labelRes),
                            modifier = Modifier.padding(start = 68.dp, top = 12.dp, bottom = 11.dp),
                            color = MaterialTheme.colors.onSurface,
                            style = SmallBoldStyle,
                        )
                        // The unchecked track uses the dark top bar color in dark theme and
                        // SwitchUncheckedTrack otherwise.
                        val colors = switchColors(
                            SwitchThumb,
                            MaterialTheme.colors.switchCheckedTrack,
                            uncheckedThumbColor = SwitchThumb,
                            uncheckedTrackColor = if (isDarkTheme()) DarkTopBarBackground else SwitchUncheckedTrack,
                        )
                        // A tap passes the new checked value to onEnrolledToggle, which the screen
                        // sends to setShowOnlyEnrolled.
                        ToggleSwitch(
                            Modifier.padding(horizontal = 10.dp, vertical = 0.dp),
                            showOnlyEnrolled,
                            colors,
                            { onEnrolledToggle(it) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Pill-shaped control with a left arrow, a clickable center label and a right arrow; the arrows
 * report true for left and false for right, and the label reports a plain click.
 */
@Composable
fun LeftRightSwitcherComponent(
    modifier: Modifier,
    textToShow: String,
    onSwitchClick: (isLeft: Boolean) -> Unit,
    onContentClick: () -> Unit,
) {
    Surface(
        modifier = modifier.padding(horizontal = 2.dp, vertical = 4.dp),
        shape = RoundedCornerShape(50),
        color = MaterialTheme.colors.surface,
        elevation = 4.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(50)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left arrow, reported as isLeft = true.
            PainterIconButton(
                Modifier.padding(2.dp).size(36.dp),
                {
                    onSwitchClick(true)
                },
                painter = painterResource(id = R.drawable.ic_chevron_left_16dp),
                tint = MaterialTheme.colors.chevronTint,
                iconModifier = Modifier.size(16.dp).clip(CircleShape),
                iconSize = 18.dp,
            )

            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .height(40.dp)
                    .background(MaterialTheme.colors.dividerColor)
            )

            // The center takes the remaining width through weight(1f); the click uses the local
            // indication and the Button role for accessibility.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = LocalIndication.current,
                        role = Role.Button
                    ) {
                        onContentClick()
                    }, contentAlignment = Alignment.Center
            ) {
                Text(
                    text = textToShow,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = SwitcherTextStyle,
                )
            }

            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .height(40.dp)
                    .background(MaterialTheme.colors.dividerColor)
            )

            // Right arrow, reported as isLeft = false.
            PainterIconButton(
                Modifier.padding(2.dp).size(36.dp),
                {
                    onSwitchClick(false)
                },
                painter = painterResource(id = R.drawable.ic_chevron_right_16dp),
                tint = MaterialTheme.colors.chevronTint,
                iconModifier = Modifier.size(16.dp).clip(CircleShape),
                iconSize = 18.dp,
            )
        }
    }
}

/**
 * Any non-empty goal id puts the screen in goal mode; an empty string means the default daily
 * classes view.
 */
private fun isGoalScreen(goalID: String): Boolean = goalID.isNotEmpty()
