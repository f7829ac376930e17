/*
 * Shows a goal's courses grouped by tag: a tab row of tags, a horizontal pager whose pages each
 * list one tag's courses, and analytics helpers for tab and course clicks. AllCoursesTagWisePager
 * moves the pager to the selected tab. Each time the current page changes, it asks the view model
 * to load that tag's first page of courses. Each page reads its list from the view model's course
 * map, keyed by tagId. CoursesList draws that list and asks for the same tag's next page through
 * fetchTagCourses when a scroll of the shared list starts. The tag list lives in the view model's
 * tagsModelsState, which is filled from tabDataKeys only while it is null or empty.
 */
package allcourses.tagwise.ui

import app.analytics.events.SubjectTabClickedEvent
import app.analytics.events.SuperPrepurchasedExploredEvent
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SubjectTabClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes
import com.dornerio.tbapp.base_tb_super.ui.IxbeVexGenericUIComponentKt
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.IxbeVexCardDataModel
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel
import app.ui.custom.CustomTabItem
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import coursecard.GoalCourseCard
import app.garrirex.CourseModel
import app.config.GoalRepository
import kotlinx.coroutines.launch
import common.ShimmerBox
import theme.dividerColor
import courses.allcourses.viewmodels.GoalAllCoursesViewModel

/**
 * The caller owns both the selected index and the LazyListState; every page shares that one scroll
 * state, so loading more courses is driven by the outer list's scroll rather than by the pager.
 */
@Composable
fun AllCoursesTagWisePager(
    selectedTabIndex: Int,
    tabDataKeys: List<TagStatsModel>,
    goalName: String = "",
    goalId: String,
    viewModel: GoalAllCoursesViewModel,
    title: String = "",
    scrollState: LazyListState,
    isLive: Boolean,
    subCategoryId: String = "",
    screen: String = "",
) {
    // The page count is read from tabDataKeys through a lambda, so it follows the list's size; an
    // empty list gives a pager with zero pages and nothing is drawn.
    val pagerState: PagerState = rememberPagerState(pageCount = {
        tabDataKeys.size
    })

    val coroutineScope = rememberCoroutineScope()

    val context = LocalContext.current

    // Restarts whenever the selected index or the title changes and animates to that page; it is
    // skipped when there are no tags, so no scroll is asked of an empty pager.
    LaunchedEffect(selectedTabIndex, title) {
        if (tabDataKeys.isNotEmpty()) {
            coroutineScope.launch {
                pagerState.animateScrollToPage(selectedTabIndex)
            }
        }
    }

    // Collected only while the lifecycle is at least STARTED; each emission recomposes the pager
    // and every visible page.
    val allCoursesState = viewModel.allSuperCoursesFlow.collectAsStateWithLifecycle().value

    // Remembers the view model's own state holder, so the pager and the view model read and write
    // the same tag list.
    val tagsModelsState = remember { viewModel.tagsModelsState }
    // Filled only when null or empty; if tabDataKeys later holds different tags, a list that is
    // already filled is kept and the pages keep using the old tags.
    if (tagsModelsState.value.isNullOrEmpty()) {
        tagsModelsState.value = tabDataKeys
    }

    // snapshotFlow emits the starting page at once and then each new page, so the first tag's
    // courses load on entry too; pageNumber is stored before the first-page request (isLoadMore
    // false) is made.
    LaunchedEffect(key1 = pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { pageIndex ->
            val model = tagsModelsState.value?.getOrNull(pageIndex)
            if (model != null) {
                viewModel.pageNumber.value = pageIndex
                viewModel.loadCoursesByTag(
                    tagId = model.tagId,
                    goalId = goalId,
                    isLoadMore = false,
                    subCategoryId = subCategoryId,
                )
            }
        }
    }

    // horizontal pager, pages are switched only from the tab row
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxHeight()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        verticalAlignment = Alignment.Top,
        userScrollEnabled = false,
    ) { index ->
        val model = tagsModelsState.value?.getOrNull(index)
        // The loading flag belongs to the whole state, so while it is set every page shows the
        // shimmer, not only the current one.
        if (allCoursesState.isLoading) {
            LoadingState()
        } else if (model != null) {
            // A tag with no entry in the map yet draws nothing, leaving a blank page until its
            // courses arrive.
            val courses = allCoursesState.coursesMap?.get(model.tagId)
            if (courses != null) {
                CoursesList(
                    viewModel = viewModel,
                    selectedKey = model,
                    courses = courses,
                    goalName = goalName,
                    goalId = goalId,
                    scrollState = scrollState,
                    subCategoryId = subCategoryId,
                )
            }
        }
    }
}

/**
 * Renders a mixed list in which only Course and IxbeVexCardDataModel items are drawn. Items of
 * any other type are skipped without notice.
 */
@Composable
fun CoursesList(
    viewModel: GoalAllCoursesViewModel,
    selectedKey: TagStatsModel,
    courses: List<Any>,
    goalName: String,
    goalId: String,
    scrollState: LazyListState,
    subCategoryId: String
) {
    val context = LocalContext.current

    // Keeps the tag's loading-state entry found at first composition; if the map later gets a new
    // entry for this tag it is not seen, but changes to the kept entry's value are read at each
    // check.
    val tagStats = remember { mutableStateOf(viewModel.tagLoadingStates[selectedKey.tagId]) }
    // Loads the next page for this tag only while the shared list is being scrolled, the view
    // model is not refreshing and the tag's stat holds true. This check runs once each time a
    // scroll starts, so the tag is requested at most once per scroll.
    LaunchedEffect(scrollState.isScrollInProgress) {
        // The effect also restarts when a scroll stops; that run loads nothing because
        // isScrollInProgress is then false.
        if (viewModel.isRefreshing == false && tagStats.value?.value == true && scrollState.isScrollInProgress) {
            fetchTagCourses(viewModel, goalId, selectedKey.tagId, subCategoryId)
        }
    }

    Column(
        modifier = Modifier.wrapContentHeight(),
    ) {
        // All items are composed at once in a Column rather than lazily; scrolling comes from the
        // outer list that owns scrollState.
        courses.forEach { course ->
            when (course) {
                is CourseModel -> {
                    // Copies the course's fields into the card model and adds the goalId, which
                    // comes from this screen rather than from the course.
                    val courseModel = GoalCourseModel(
                        course.id,
                        course.courseName,
                        course.facultyName,
                        course.languageInfo,
                        course.img,
                        course.lessonsCount,
                        goalId,
                    )
                    // less top space when the card shows no ribbon
                    val topPadding = if (course.goalCourseCardBadgeDetails.ribbonText == "") 6.dp else 16.dp
                    // A click first logs the course name, then opens the course screen with the
                    // tag id passed as bannerId.
                    GoalCourseCard(
                        courseModel,
                        Modifier
                            .padding(start = 16.dp, top = topPadding, end = 16.dp)
                            .nestedScroll(rememberNestedScrollInteropConnection()),
                        goalName,
                        courseDetails = course.goalCourseCardBadgeDetails,
                        onClick = {
                            trackSpecificCourseClick(
                                goalId,
                                goalName,
                                context,
                                "SpecificCourseClicked",
                                courseModel.courseName,
                            )
                            DalteViaActivity.start(
                                context = context,
                                courseId = courseModel.courseId,
                                goalId = courseModel.goalId,
                                goalName = "ZalteTia All Courses",
                                bannerId = selectedKey.tagId,
                            )
                        },
                    )
                }

                is IxbeVexCardDataModel -> {
                    // Draws the card for this item type with 16dp padding on every side.
                    IxbeVexGenericUIComponentKt.IxbeVexCardItem(
                        course,
                        PaddingValues(horizontal = 16.dp, vertical = 16.dp),
                        {
                            // The title is logged as an empty string when it is null.
                            trackSpecificCourseClick(
                                goalId,
                                goalName,
                                context,
                                "SpecificCourseClicked",
                                course.title.orEmpty(),
                            )
                            // Opens the same course screen as a CourseModel card, but with its own
                            // goalName label.
                            DalteViaActivity.start(
                                context = context,
                                courseId = course.id,
                                goalId = goalId,
                                goalName = "ZalteTia All Live Courses",
                                bannerId = selectedKey.tagId,
                            )
                        },
                        currentComposer, 0, 0,
                    )
                    // Only this card type is followed by a divider; CourseModel cards are
                    // separated only by their top padding.
                    Divider(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        color = dividerColor(MaterialTheme.colors),
                        thickness = 1.dp,
                    )
                }
            }
        }
    }
}

/**
 * Placeholder of five shimmer bars, each 16dp tall with 6dp rounding and 20dp apart; the first is
 * 90% wide and the rest 80%.
 */
@Composable
fun LoadingState() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        ShimmerBox(Modifier.fillMaxWidth(0.9f).height(16.dp), 6.dp) {}
        Spacer(Modifier.height(20.dp))
        ShimmerBox(Modifier.fillMaxWidth(0.8f).height(16.dp), 6.dp) {}
        Spacer(Modifier.height(20.dp))
        ShimmerBox(Modifier.fillMaxWidth(0.8f).height(16.dp), 6.dp) {}
        Spacer(Modifier.height(20.dp))
        ShimmerBox(Modifier.fillMaxWidth(0.8f).height(16.dp), 6.dp) {}
        Spacer(Modifier.height(20.dp))
        ShimmerBox(Modifier.fillMaxWidth(0.8f).height(16.dp), 6.dp) {}
    }
}

@Composable
fun StickyHeaderTabRow(
    modifier: Modifier = Modifier,
    tabDataKeys: List<TagStatsModel>,
    selectedIndex: Int,
    onClick: (Int) -> Unit) {
    // The indicator and divider are empty, so the selected tab is shown only by each tab item's
    // own selected flag.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        backgroundColor = MaterialTheme.colors.background,
        edgePadding = 16.dp,
        indicator = {},
        divider = {},
    ) {
        // Sets isSelected on the shared tag models in place at every composition: only the item at
        // selectedIndex is true, and none is if the index is out of range.
        tabDataKeys.forEachIndexed { index, item ->
            item.isSelected = index == selectedIndex
            CustomTabItem.BaseCustomTabItem(
                Modifier.padding(top = 16.dp, bottom = 16.dp),
                item.tagName,
                item.isSelected,
                {
                    // Only reports the index; the row keeps no selection of its own, so the
                    // highlight changes only when the caller passes a new selectedIndex.
                    onClick.invoke(index)
                },
                currentComposer, 0, 0,
            )
        }
    }
}

/**
 * Sends two events for one tab click: a subject-tab event and an explored event.
 */
fun trackSubjectTabClick(
    clickText: String,
    goalId: String,
    goalName: String,
    isDownSelected: Boolean,
    context: Context,
    screen: String,
) {
    Analytics.trackEvent(
        SubjectTabClickedEvent(
            SubjectTabClickedEventAttributes().apply {
                this.isDownSelected = isDownSelected
                this.clickText = clickText
                this.screen = screen
                this.goalId = goalId
                this.goalName = goalName
            },
        ),
        context,
    )

    Analytics.trackEvent(
        SuperPrepurchasedExploredEvent(
            SuperPrepurchasedExploredEventAttributes().also {
                it.productName = "SubjectChanged-Tab"
                it.category = goalId
                it.productId = screen
                it.screen = clickText
                // Uses the current goal's category title, or an empty string when there is no
                // goal, properties, category or title.
                it.clickText = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
            },
            "zaltetia_entity_explored",
        ),
        context,
    )
}

/**
 * entityType joins a fixed prefix to the goal name with "~". A goal named "SSC" gives
 * "ZalteTiaAllCourses~SSC".
 */
fun trackSpecificCourseClick(
    goalId: String,
    goalName: String,
    context: Context,
    category: String,
    clickText: String,
) {
    // Sends one explored event per course click; productName takes the category argument, which
    // both callers in CoursesList pass as "SpecificCourseClicked".
    Analytics.trackEvent(
        SuperPrepurchasedExploredEvent(
            SuperPrepurchasedExploredEventAttributes().also {
                it.productName = category
                it.category = goalId
                it.goalName = goalName
                it.productId = "ZalteTiaAllCourses~$goalName"
                it.screen = clickText
                it.clickText = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
            },
            "zaltetia_entity_explored",
        ),
        context,
    )
}

/**
 * isLoadMore true marks a next-page request for the tag, unlike the first-page load made when the
 * pager changes page.
 */
fun fetchTagCourses(viewModel: GoalAllCoursesViewModel, goalId: String, id: String, subCategoryId: String) {
    viewModel.loadCoursesByTag(
        tagId = id,
        goalId = goalId,
        isLoadMore = true,
        subCategoryId = subCategoryId,
    )
}
