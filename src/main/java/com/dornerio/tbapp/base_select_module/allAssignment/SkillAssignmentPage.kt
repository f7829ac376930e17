/*
 * Shows a course's assignments as a tab row above a horizontal pager, with pending and upcoming
 * cards on page 0 and completed cards on page 1. The selected tab index `page` and the pager state
 * are kept in step in both directions. Tapping a tab sets `page` and animates the pager, and
 * swiping writes the new page back through a snapshot flow. Every card is drawn by
 * upcomingAssignmentUiComponent, and whatever it hands back on click goes unchanged to
 * onCardClick. When the completed list is present but empty, getPastData is called so the caller
 * can load it.
 */
package com.dornerio.tbapp.base_select_module.allAssignment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.selvoLia.selectDashboard.assignments.Assignment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import assignmentcard.upcomingAssignmentUiComponent
import app.ui.theme.swatch001
import app.ui.design.tabTextStyle

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SkillAssignmentPage(
    courseId: String,
    courseName: String,
    horizontalPagerData: List<String>,
    normeRa: List<Assignment>?,
    pendingAssignments: List<Assignment>?,
    completedAssignments: List<Assignment>?,
    getPastData: () -> Unit,
    onCardClick: (SelvoLiaModuleBundle) -> Unit
) {
    // Holds the selected tab index and seeds the pager's first page, so both start at 0; it is
    // held with remember, so it survives recomposition but not recreation of the activity.
    var page by remember { mutableStateOf(0) }
    // The page count is read from horizontalPagerData.size, so two titles give pages 0 and 1, and
    // an empty list gives no pages at all.
    val pagerState = rememberPagerState(initialPage = page) {
        horizontalPagerData.size
    }
    // Tab clicks are not suspending, so this composition-bound scope is what runs the suspending
    // animateScrollToPage.
    val scope = rememberCoroutineScope()

    // Keeps the selected tab in step with the page the user swiped to
    LaunchedEffect(key1 = pagerState.currentPage) {
        // distinctUntilChanged drops repeated values, so `page` is written only on a real change;
        // a swipe from page 0 to page 1 sets `page` to 1 and moves the tab indicator with it.
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { currentPage ->
            page = currentPage
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // `page` must stay a valid index into horizontalPagerData, because both this row and the
        // pager are built from that list.
        TabRow(
            selectedTabIndex = page,
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onSurface
        ) {
            // Each tab's index equals the pager page it selects, because both the tabs and the
            // pages follow the order of horizontalPagerData.
            horizontalPagerData.forEachIndexed { index, title ->
                Tab(
                    selected = page == index,
                    onClick = {
                        page = index
                        scope.launch { pagerState.animateScrollToPage(page) }
                    },
                    modifier = Modifier.requiredHeight(48.dp),
                    selectedContentColor = MaterialTheme.colors.onSurface,
                    unselectedContentColor = MaterialTheme.colors.onBackground
                ) {
                    // The selected title is coloured onSurface and the other titles use swatch001,
                    // the same test the Tab uses for `selected`.
                    Text(
                        text = title,
                        modifier = Modifier.padding(14.dp),
                        color = if (page == index) MaterialTheme.colors.onSurface else MaterialTheme.colors.swatch001,
                        style = tabTextStyle
                    )
                }
            }
        }
        // The lambda's index is the page being composed, and it can differ from
        // pagerState.currentPage while neighbouring pages are composed during a swipe.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            pageSpacing = 16.dp,
            verticalAlignment = Alignment.Top
        ) { currentPage ->
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Only indices 0 and 1 add items, so a pager built from more titles shows empty
                // columns for the extra pages.
                when (currentPage) {
                    0 -> {
                        // EmptyStateTypeOne appears only when both lists are null; if either is
                        // non-null, each section below decides on its own whether it has items to
                        // add.
                        if (normeRa == null && pendingAssignments == null) {
                            item { EmptyStateTypeOne() }
                        } else {
                            // The pending section comes before the upcoming one, and only its
                            // cards pass true as the fourth argument to
                            // upcomingAssignmentUiComponent.
                            if (!pendingAssignments.isNullOrEmpty()) {
                                item {
                                    Text(
                                        text = PENDING,
                                        modifier = Modifier.padding(bottom = 12.dp)
                                    )
                                }
                                // Null elements are skipped, and the 12 dp spacer is added only
                                // after a card that was actually drawn.
                                items(pendingAssignments) { assignment ->
                                    assignment?.let {
                                        upcomingAssignmentUiComponent(it, courseId, courseName, true) { purchasedModule ->
                                            onCardClick(purchasedModule)
                                        }
                                        Spacer(modifier = Modifier.height(12.dp))
                                    }
                                }
                            }
                            // This section has the same layout as the pending one, under its own
                            // header and without the extra true argument.
                            if (!normeRa.isNullOrEmpty()) {
                                item {
                                    Text(
                                        text = UPCOMING,
                                        modifier = Modifier.padding(bottom = 12.dp)
                                    )
                                }
                                items(normeRa) { assignment ->
                                    assignment?.let {
                                        upcomingAssignmentUiComponent(it, courseId, courseName) { purchasedModule ->
                                            onCardClick(purchasedModule)
                                        }
                                        Spacer(modifier = Modifier.height(12.dp))
                                    }
                                }
                            }
                        }
                    }

                    1 -> {
                        // A null list falls through the elvis to CompletedEmptyState; a non-null
                        // list first gets a zero-height spacer item, because the let block returns
                        // Unit, which is never null.
                        completedAssignments?.let { completedModulesList ->
                            item { Spacer(modifier = Modifier.height(0.dp)) }
                            if (completedModulesList.isNotEmpty()) {
                                items(completedModulesList) { module ->
                                    module?.let {
                                        upcomingAssignmentUiComponent(it, courseId, courseName) { purchasedModule ->
                                            onCardClick(purchasedModule)
                                        }
                                        Spacer(modifier = Modifier.height(12.dp))
                                    }
                                }
                            } else {
                                // Nothing completed loaded yet: ask for the past data once,
                                // from an effect rather than on every recomposition
                                item {
                                    // The key is Unit, so the call can repeat only if this item
                                    // leaves the composition and returns, for example when page 1
                                    // is disposed and composed again.
                                    LaunchedEffect(Unit) {
                                        getPastData()
                                    }
                                }
                            }
                        } ?: item { CompletedEmptyState() }
                    }
                }
            }
        }
    }
}
