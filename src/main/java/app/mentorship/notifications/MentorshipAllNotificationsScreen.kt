/*
 * Shows mentorship notifications as a tab row over a horizontal pager, with one page per tab, and
 * opens announcements in a modal bottom sheet. The pager state is shared by the tab row, the pages
 * and the parent, which hears each page change through onPageChange. Each page renders its
 * category state as one of four views: a loading placeholder, an offline or error view with retry,
 * an empty state, or a list that asks for more items when scrolled to its end. The selected
 * notification drives the sheet. It is set before the sheet is shown, and cleared only after the
 * sheet has hidden.
 */
package app.mentorship.notifications

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.errors.NetworkUtils
import androidx.compose.runtime.currentComposer
import app.errorui.ErrorRetryUIKt
import mentorship.presentation.common.MentorshipEmptyStateKt
import mentorship.presentation.common.MentorshipScreenTopAppBarKt
import app.ui.design.tabTextStyle
import app.ui.design.tabUnselectedText
import components.StyledText
import components.isDarkMode
import com.dornerio.tbapp.mentorship.domain.models.notifications.MentorshipNotificationCategoryUiState
import com.dornerio.tbapp.mentorship.domain.models.notifications.MentorshipNotificationModel
import com.dornerio.tbapp.mentorship.domain.models.notifications.MentorshipNotificationsScreenUiState
import com.dornerio.tbapp.mentorship.domain.models.notifications.NotificationCategoryMapper
import com.dornerio.tbapp.mentorship.domain.models.notifications.NotificationCategoryMapper.NotificationCategory
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import mentorship.notification.MentorshipNotificationDetailBottomSheetKt
import app.mentorship.notificationitem.NotificationListItem

/* ---------- All Notifications Screen ---------- */

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun MentorshipAllNotificationsScreen(
    uiState: MentorshipNotificationsScreenUiState,
    tabsList: List<String>,
    initialPage: Int,
    onBackClick: () -> Unit,
    onNotificationClick: (MentorshipNotificationModel) -> Unit,
    onPageChange: (Int) -> Unit,
    getMoreItems: (Int) -> Unit,
    onRetryClick: () -> Unit,
) {
    // skipHalfExpanded makes show() go straight from hidden to fully expanded, with no half-open
    // stop.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val scaffoldState = rememberScaffoldState()
    // The page count comes from tabsList.size, but each page indexes uiState.asList() and
    // NotificationCategoryMapper.categories by its page number. Both must therefore have at least
    // tabsList.size entries, in the same order as the tab titles, or a page will read out of
    // bounds.
    val pagerState = rememberPagerState(initialPage = initialPage) { tabsList.size }
    val scope = rememberCoroutineScope()
    // Holds the announcement shown in the sheet. While it is null, the sheet content composes
    // nothing, and the effect below keeps the sheet hidden.
    val selectedNotificationForDetail = remember { mutableStateOf<MentorshipNotificationModel?>(null) }

    // Notify parent when page changes
    LaunchedEffect(pagerState) {
        // snapshotFlow emits currentPage on start, so the parent first hears initialPage, and then
        // hears each later page. distinctUntilChanged drops repeats, so settling on the same page
        // does not call onPageChange twice.
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { onPageChange(it) }
    }

    // Hide the sheet once no notification is selected
    LaunchedEffect(selectedNotificationForDetail.value) {
        // This also runs on first composition, when the value starts as null, so hide() is called
        // on a sheet that is already hidden.
        if (selectedNotificationForDetail.value == null) {
            bottomSheetState.hide()
        }
    }

    // animateScrollToPage suspends, so it runs in the remembered scope. currentPage updates as the
    // animation passes pages, and the tab highlight follows it.
    fun changeTab(index: Int) {
        scope.launch { pagerState.animateScrollToPage(index) }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            selectedNotificationForDetail.value?.let { notification ->
                MentorshipNotificationDetailBottomSheetKt.MentorshipNotificationDetailBottomSheetUI(
                    notification.title,
                    notification.detail,
                    {
                        // The sheet hides before the selection is cleared, so the title and detail
                        // stay visible while it slides away. Clearing first would empty the
                        // content mid-animation. Setting null then reruns the effect above, which
                        // calls hide() on an already hidden sheet.
                        scope.launch {
                            bottomSheetState.hide()
                            selectedNotificationForDetail.value = null
                        }
                    },
                    currentComposer, 0
                )
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = MaterialTheme.colors.surface,
        scrimColor = Color(0xCC000000),
    ) {
        // The top bar sits above the content, and contentPadding is applied to the Box below, so
        // the tabs start beneath it.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                MentorshipScreenTopAppBarKt.MentorshipTopAppBar(
                    Modifier,
                    stringResource(id = R.string.title_notification_general_settings),
                    onBackClick,
                    currentComposer,
                    0,
                )
            },
            backgroundColor = MaterialTheme.colors.background,
        ) { contentPadding ->
            Box(modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        backgroundColor = MaterialTheme.colors.surface,
                    ) {
                        // Each tab's selection and text colour come from pagerState.currentPage,
                        // not from a separate index. Tab text is drawn at 0.9 times the
                        // tabTextStyle size, so 16sp becomes 14.4sp, and it is cut to one line.
                        tabsList.forEachIndexed { index, title ->
                            Tab(
                                selected = pagerState.currentPage == index,
                                onClick = { changeTab(index) },
                                text = {
                                    val textStyle = tabTextStyle
                                    val textColor = if (pagerState.currentPage == index) {
                                        MaterialTheme.colors.primary
                                    } else {
                                        MaterialTheme.colors.tabUnselectedText
                                    }
                                    StyledText(
                                        text = title,
                                        maxLines = 1,
                                        style = textStyle.copy(color = textColor, fontSize = textStyle.fontSize * 0.9f),
                                    )
                                },
                            )
                        }
                    }

                    // The page index is used both to pick the category state and to decide whether
                    // this page is the announcement tab. Load-more requests pass the same index to
                    // getMoreItems.
                    HorizontalPager(
                        state = pagerState,
                    ) { tabIndex ->
                        val notificationCategoryUiState = uiState.asList()[tabIndex]
                        // The isAnnouncement flag only reaches the page's loading placeholder.
                        // Whether a click opens the sheet is decided by each notification's own
                        // category, not by this flag.
                        val isAnnouncementTab = NotificationCategoryMapper.categories[tabIndex] ==
                            NotificationCategory.ANNOUNCEMENT
                        MentorshipNotificationsTabPageUI(
                            modifier = Modifier.fillMaxSize(),
                            category = notificationCategoryUiState,
                            isAnnouncement = isAnnouncementTab,
                            onLoadMore = { getMoreItems(tabIndex) },
                            onRetryClick = onRetryClick,
                            onNotificationClick = { notificationModel ->
                                if (notificationModel.category == NotificationCategory.ANNOUNCEMENT) {
                                    // Only announcement-category items open the sheet. The
                                    // selection is set before show() so the content exists as the
                                    // sheet animates in. onNotificationClick is still called for
                                    // every item, announcement or not.
                                    selectedNotificationForDetail.value = notificationModel
                                    scope.launch { bottomSheetState.show() }
                                }
                                onNotificationClick(notificationModel)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Chooses a page view from the category state. Idle checks connectivity: offline shows a
 * no-network view with retry, online shows the placeholder. ErrorOccurred shows an error view with
 * retry. Success shows an empty state or the list, and any other state renders nothing.
 */
@Composable
private fun MentorshipNotificationsTabPageUI(
    modifier: Modifier,
    category: MentorshipNotificationCategoryUiState,
    isAnnouncement: Boolean = false,
    onLoadMore: () -> Unit,
    onRetryClick: () -> Unit,
    onNotificationClick: (MentorshipNotificationModel) -> Unit,
) {
    // The list state is remembered unconditionally, ahead of the when. This keeps the same state
    // across branch changes and lets the pagination effect and the LazyColumn share it.
    val listState = rememberLazyListState()
    when (category) {
        is MentorshipNotificationCategoryUiState.Idle -> {
            val context = LocalContext.current
            // Connectivity is read once per composition and is not observed. Regaining the network
            // does not change this view until something else, such as a retry changing the state,
            // recomposes the page.
            if (!NetworkUtils.isOnline(context)) {
                ErrorRetryUIKt.TbNoNetworkErrorStateUI(Modifier, { onRetryClick() }, currentComposer, 0, 0)
            } else {
                DraveToShimbatr(modifier, isAnnouncement, 5)
            }
        }
        is MentorshipNotificationCategoryUiState.ErrorOccurred -> ErrorRetryUIKt.TbErrorStateUI(Modifier, { onRetryClick() }, currentComposer, 0, 0)
        is MentorshipNotificationCategoryUiState.Success -> {
            // Attach scroll listener for pagination
            LaunchedEffect(listState, category.items.size) {
                // Fires onLoadMore whenever the last visible item is the final loaded item. The
                // LaunchedEffect is keyed on listState and the item count, so it restarts when a
                // later Success brings more items and compares against the current size. The flow has no
                // distinctUntilChanged, so each new layout that still ends on the last item calls
                // onLoadMore again; getMoreItems must tolerate repeated calls.
                snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull() }
                    .filter { it != null && it.index == category.items.size - 1 }
                    .collect { onLoadMore() }
            }
            // With no items, no list is laid out, so the last visible item is null. The filter
            // then drops every emission, and an empty Success never calls onLoadMore.
            if (category.items.isEmpty()) {
                MentorshipEmptyStateKt.MentorshipEmptyState(
                    modifier.padding(16.dp),
                    if (isDarkMode()) R.drawable.ic_notifications_bell_dark_100dp else R.drawable.ic_notifications_bell_100dp,
                    stringResource(id = R.string.get_notified_here),
                    null, currentComposer, 0, 8
                )
            } else {
                // The list uses the same listState the effect watches, so scrolling to the final
                // row is what triggers loading more.
                LazyColumn(
                    modifier = modifier,
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(1.dp),
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 1.dp),
                ) {
                    // The key joins the id with the first 30 characters of the title. For example,
                    // id 7 and title "Session moved to Friday afternoon at three" give "7-Session
                    // moved to Friday aftern". Lazy list keys must be unique, so no two items may
                    // share both the id and that prefix. Each click reads the item at its index
                    // when the click happens.
                    items(
                        count = category.items.size,
                        key = { index ->
                            "${category.items[index].id}-${category.items[index].title.take(30)}"
                        },
                    ) { index ->
                        NotificationListItem(
                            modifier = Modifier.fillMaxWidth(),
                            notification = category.items[index],
                            onClick = { onNotificationClick(category.items[index]) },
                        )
                    }
                }
            }
        }
        else -> Unit
    }
}
