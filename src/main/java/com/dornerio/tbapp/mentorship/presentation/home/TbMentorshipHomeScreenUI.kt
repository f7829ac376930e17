/*
 * Renders the mentorship home screen: a modal bottom sheet wraps a scaffold, and the scaffold
 * shows a scrolling list only while the state is Success. MentorshipHomeScreen owns the sheet,
 * scroll and intro state, getMentorshipHomeLazyColumnListItems flattens the Success state into
 * ordered list items, and MentorshipHomeSuccessStateUI draws those items over a header that
 * shrinks as the list scrolls. Whether the first list item is visible sets a shared sheetVisible
 * flag, which picks both the header height and a parameter passed to each item. Tapping the
 * announcement opens the sheet with the same announcement's title and detail.
 */
package com.dornerio.tbapp.mentorship.presentation.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipHomeStickyAnnouncement
import com.dornerio.tbapp.resource_module.R
import homeevents.MentorshipHomeAnalyticsEvent
import homeevents.MentorshipHomeUiEvent
import mentorship.home.ui2.MentorshipHomeState
import mentorship.home.ui2.MentorshipHomeUiItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.modifier.LazyColumnAverageHeightConfig
import lazylist.measureAverageItemHeight
import lazylist.rememberLazyListScrollOffset
import mentorshiptheme.mentorshipHomeHeaderBrush
import notificationsheet.MentorshipNotificationDetailBottomSheetUI

/**
 * Every user action is passed up through the callbacks, and the sheet and scroll state live here,
 * so the list and sheet stay in step across recompositions.
 */
@ExperimentalMaterialApi
@Composable
fun MentorshipHomeScreen(
    uiState: MentorshipHomeState,
    modifier: Modifier = Modifier,
    showIntroCoachMarks: Boolean = false,
    onUiEvent: (MentorshipHomeUiEvent) -> Unit,
    onPushAnalyticsEvent: (MentorshipHomeAnalyticsEvent) -> Unit,
    onRemoveAnnouncementClick: () -> Unit,
    onIntroCompleted: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // With skipHalfExpanded set, show() goes straight from hidden to fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val context: Context = LocalContext.current

    val screenHeightDp: Int = LocalConfiguration.current.screenHeightDp

    val coroutineScope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    val lazyListState = rememberLazyListState()

    var sheetVisible by remember { mutableStateOf(true) }
    // rememberSaveable keeps the flag across configuration changes, so the 250 ms delay below is
    // not repeated after a rotation once it has run.
    var introCompleted by rememberSaveable { mutableStateOf(false) }

    // The effect restarts when either key changes and cancels any pending delay, so a new uiState
    // arriving within 250 ms starts the wait again.
    LaunchedEffect(showIntroCoachMarks, uiState) {
        // Show the intro shortly after the content has loaded, reset it when the intro is not wanted
        if (uiState is MentorshipHomeState.Success && showIntroCoachMarks && !introCompleted) {
            delay(250)
            introCompleted = true
        } else if (!showIntroCoachMarks) {
            introCompleted = false
        }
    }

    // The key is the remembered list state, so the collector starts once per composition, and
    // snapshotFlow emits only when the index actually changes; scrolling to index 1 sets the flag
    // to false.
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.firstVisibleItemIndex }
            .collect { sheetVisible = it == 0 }
    }

    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = MaterialTheme.colors.n(),
        scrimColor = Color(0xCC000000),
        sheetContent = {
            (uiState as? MentorshipHomeState.Success)?.announcementData?.let {
                // Only a Success state with non-null announcementData gives the sheet any content,
                // and the same data feeds the Announcement list item.
                MentorshipNotificationDetailBottomSheetUI(
                    title = it.title,
                    description = it.notificationDetail,
                    onRemoveClick = {
                        coroutineScope.launch {
                            // hide() suspends until the sheet animation ends, so the removal
                            // callback runs only after the sheet has closed.
                            bottomSheetState.hide()
                            onRemoveAnnouncementClick()
                        }
                    }
                )
            }
        }
    ) {
        Scaffold(scaffoldState = scaffoldState) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // Any state other than Success leaves the scaffold body empty.
                if (uiState is MentorshipHomeState.Success) {
                    MentorshipHomeSuccessStateUI(
                        sheetVisible = sheetVisible,
                        state = lazyListState,
                        items = getMentorshipHomeLazyColumnListItems(uiState),
                        onUiEvent = onUiEvent,
                        onPushAnalyticsEvent = onPushAnalyticsEvent,
                        onAnnouncementClick = {
                            coroutineScope.launch { bottomSheetState.show() }
                        },
                        onRemoveAnnouncementClick = onRemoveAnnouncementClick
                    )
                }
            }
        }
    }
}

/**
 * The header Spacer sits at zIndex 0 under the list at zIndex 1. Its height is the base height
 * minus the scroll offset converted from px to dp; for example, with sheetVisible true, a 100 px
 * offset and density 2, it is 232 − 50 = 182 dp.
 */
@Composable
internal fun BoxScope.MentorshipHomeSuccessStateUI(
    sheetVisible: Boolean,
    state: LazyListState,
    items: List<MentorshipHomeUiItem>,
    onUiEvent: (MentorshipHomeUiEvent) -> Unit,
    onPushAnalyticsEvent: (MentorshipHomeAnalyticsEvent) -> Unit,
    onAnnouncementClick: (MentorshipHomeStickyAnnouncement) -> Unit,
    onRemoveAnnouncementClick: () -> Unit,
) {
    val density = LocalDensity.current
    // Keyed on sheetVisible, so the base height switches between 232 dp and 110 dp as soon as the
    // first item scrolls in or out of view.
    val headerHeight by remember(sheetVisible) {
        mutableStateOf(if (sheetVisible) 232.dp else 110.dp)
    }
    // Starts at all zeros. Each item's modifier can hand back a new config through the callback
    // below, and that new value recomposes this function and passes the new averageItemHeight into
    // rememberLazyListScrollOffset.
    var lazyColumnAverageHeightConfig: LazyColumnAverageHeightConfig by remember {
        mutableStateOf(
            LazyColumnAverageHeightConfig(0f, 0f, 0)
        )
    }
    val scrollOffset by rememberLazyListScrollOffset(
        state,
        lazyColumnAverageHeightConfig.averageItemHeight
    )

    // Header background that shrinks as the list scrolls
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(headerHeight - with(density) { scrollOffset.toDp() })
            .align(Alignment.m())
            .background(
                brush = mentorshipHomeHeaderBrush(),
                shape = RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
            )
            .zIndex(0f)
    )

    // The 80 dp bottom padding lets the last item scroll clear of the screen edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.g())
            .zIndex(1f),
        state = state,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 80.dp
        ),
        verticalArrangement = Arrangement.h()
    ) {
        // Each entry gets its own item() call with its key. LazyColumn throws if two items share a
        // key, so keys must be unique across the whole built list.
        items.forEach { item ->
            val modifier = Modifier
                .measureAverageItemHeight(
                    lazyColumnAverageHeightConfig = lazyColumnAverageHeightConfig,
                    itemSize = items.size,
                    onLazyColumnAverageHeightConfigChange = {
                        lazyColumnAverageHeightConfig = it
                    },
                )
            item(
                key = item.key
            ) {
                // The click callback here passes the tapped announcement, but MentorshipHomeScreen
                // ignores that argument and the sheet reads announcementData from uiState.
                item.Item(
                    sheetVisible = sheetVisible,
                    modifier = modifier,
                    onRemoveAnnouncementClick = onRemoveAnnouncementClick,
                    onAnnouncementClick = onAnnouncementClick,
                    onPushAnalyticsEvent = onPushAnalyticsEvent,
                    onUiEvent = onUiEvent,
                )
            }
        }
    }
}

@Composable
internal fun getMentorshipHomeLazyColumnListItems(uiState: MentorshipHomeState.Success): List<MentorshipHomeUiItem> {
    return buildList {
        // When an announcement exists it is index 0, so it is the item whose visibility drives
        // sheetVisible.
        uiState.announcementData?.let {
            add(
                MentorshipHomeUiItem.Announcement(
                    data = it
                )
            )
        }
        // Tasks overview and quick options are always added, so a Success state never yields an
        // empty list.
        add(
            MentorshipHomeUiItem.TasksOverview(
                data = uiState.tasksOverview
            )
        )
        add(
            MentorshipHomeUiItem.QuickOptionsGroup
        )
        // A null or empty list adds nothing, not even the title, so a section never shows a header
        // with no rows.
        uiState.ongoingSubjects?.takeIf { it.isNotEmpty() }?.let { onGoingSubjects ->
            add(
                MentorshipHomeUiItem.SectionTitle(
                    title = stringResource(R.string.ongoing_subjects),
                    sectionType = MentorshipHomeUiItem.SectionType.TYPE_ONGOING_SUBJECTS
                )
            )
            onGoingSubjects.forEach {
                add(
                    MentorshipHomeUiItem.SubjectItem(
                        data = it,
                        sectionType = MentorshipHomeUiItem.SectionType.TYPE_ONGOING_SUBJECTS
                    )
                )
            }
        }
        // Built the same way as the ongoing section. Both sections tag their items with their
        // section type, so a subject appearing in both lists is added twice, once per section.
        uiState.upcomingSubjects?.takeIf { it.isNotEmpty() }?.let { upcomingSubjects ->
            add(
                MentorshipHomeUiItem.SectionTitle(
                    title = stringResource(R.string.upcoming_subjects),
                    sectionType = MentorshipHomeUiItem.SectionType.TYPE_UPCOMING_SUBJECTS
                )
            )
            upcomingSubjects.forEach {
                add(
                    MentorshipHomeUiItem.SubjectItem(
                        data = it,
                        sectionType = MentorshipHomeUiItem.SectionType.TYPE_UPCOMING_SUBJECTS
                    )
                )
            }
        }
    }
}
