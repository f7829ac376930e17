/*
 * Renders the goal's course tabs from GoalAllCoursesViewModel's flows: the UI state chooses
 * between the loaded screen, an error text and a loading placeholder. On success the selected tab
 * index picks the course list, either straight from the UI model or from the per-tag map the view
 * model fills. Two effects tie the screen back to the view model: one asks for a tag's courses
 * when a tag tab is chosen, the other asks for the next page of all courses when the list is
 * scrolled to its end. The tab index and list state live in composition, so they are lost when it
 * leaves.
 */
package app.goal.allcourses

import allcourses.tagwise.ui.CoursesList
import allcourses.tagwise.ui.StickyHeaderTabRow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.models.params.feedbackQuestion.FeedbackQuestionActivityParams
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.prefs.SuperCouponSingleton
import com.dornerio.tbapp.tb_super.ui.common.GarriRexCard
import courses.allcourses.viewmodels.GoalAllCoursesViewModel
import quabenor.QuabeNorHolder
import tagstats.ViewAllPagesLoadingUIKt.ViewAllPagesLoadingUI

/**
 * The goal's courses with the student's preferences, as GetCoursesWithPreferenceUseCase gives them
 * through the view model: tabs "All Courses", "For You" (the preferred courses, with the button
 * that edits the preferences) and the goal's tags, each listing its courses. checkForPreferences
 * (the landing's overview row) shows only the first two courses of a list. Outside the landing
 * (isBottomBarVisible) a back bar closes the screen and the goal's purchase card sits under the list.
 */
@Composable
fun GoalAllCoursesScreenWithPreference(
    goalViewModel: GoalAllCoursesViewModel,
    goalId: String,
    goalTitle: String,
    isBottomBarVisible: Boolean,
    isForIxbeVexOnly: Boolean,
    checkForPreferences: Boolean = false,
    onClose: () -> Unit,
    onCallback: (ComponentClickedData) -> Unit,
) {
    val context = LocalContext.current
    // The whole screen's branch is chosen from this value, so each new UI state emitted by the
    // view model recomposes from here.
    val uiState by goalViewModel.uiStateFlow.collectAsState()
    // Paging appends to the loaded list in place; this flag's change recomposes the list.
    val loadingMore = goalViewModel.loadingMoreFlow.collectAsState().value
    val buyNowData by goalViewModel.buyNowDataFlowState.collectAsState()

    // Only Success builds the tabs and the list; Error shows its message or a fallback text, and
    // any other state shows the loading placeholder.
    when (val state = uiState) {
        is UIState.Success -> {
            val uiModel = state.data
            val tabs = uiModel.customTags.map { TagStatsModel(it.title, it.id) }
            // Keyed on the tab count, so the selection goes back to the first tab whenever the
            // number of tags changes, for example from 3 tabs to 5, and never points past the new
            // end.
            var selectedIndex by remember(tabs.size) { mutableIntStateOf(0) }
            val listState = rememberLazyListState()
            // Null when there are no tabs at all, which makes the list below empty.
            val tab = tabs.getOrNull(selectedIndex)
            // The tab's name, not its position, picks the source: "All Courses" and "For You" come
            // from the UI model, and any other tab reads the view model's course map by tag id,
            // empty until that tag is loaded. In the landing row a list of 10 courses shows only
            // 2.
            val courses: List<Any> = when (tab?.tagName) {
                "All Courses" -> uiModel.allCourses
                "For You" -> uiModel.forYouCourses
                // With no tab there are no rows, and this is what keeps the tab!! below from ever
                // running on null.
                null -> emptyList()
                else -> goalViewModel.allSuperCoursesFlow.collectAsState().value.coursesMap?.get(tab.tagId).orEmpty()
            }.let { if (checkForPreferences) it.take(2) else it }

            // A tag of the goal lists its own courses, loaded once per tag.
            LaunchedEffect(tab?.tagId) {
                // This name check must match the tab names used to choose the course source above,
                // or a built-in tab would be fetched as if it were a tag.
                if (tab != null && tab.tagName != "All Courses" && tab.tagName != "For You") {
                    goalViewModel.loadCoursesByTag(tab.tagId, goalId, false, "")
                }
            }
            // The next page of all courses once the list's end shows.
            val atEnd by remember {
                // Recomputed only when the list's layout changes. With 20 rows and the last
                // visible row at index 19 it is true; an empty list is never at its end.
                derivedStateOf {
                    val info = listState.layoutInfo
                    info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
                }
            }
            // Keyed on the tab as well, so switching back to "All Courses" while already at the
            // end asks again. The offset is the number of courses loaded so far: 20 loaded asks
            // from 20. loadingMore stops a second request while one is in flight, and the landing
            // row never pages.
            LaunchedEffect(atEnd, selectedIndex) {
                if (atEnd && !checkForPreferences && !loadingMore && tab?.tagName == "All Courses") {
                    goalViewModel.loadMoreCourses(goalId, uiModel.allCourses.size)
                }
            }

            // In the landing row the column only wraps its height; on the full screen it fills the
            // screen so the list can take the height left over.
            Column(modifier = if (checkForPreferences) Modifier.fillMaxWidth() else Modifier.fillMaxSize()) {
                if (isBottomBarVisible) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = onClose) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = "back")
                        }
                        Text(text = goalTitle, style = MaterialTheme.typography.h6)
                    }
                }
                // A tap both moves the selection, which reruns the tag and paging effects, and
                // reports the chosen tag to the view model with the goal id.
                StickyHeaderTabRow(tabDataKeys = tabs, selectedIndex = selectedIndex) { index ->
                    selectedIndex = index
                    tabs.getOrNull(index)?.let { goalViewModel.postCourseSubjectTabClick(goalId, it.tagId) }
                }
                // weight(1f) gives the list whatever height the back bar, the tabs and the
                // purchase card leave.
                LazyColumn(
                    modifier = if (checkForPreferences) Modifier.fillMaxWidth() else Modifier.weight(1f),
                    state = listState
                ) {
                    // Each course is drawn as its own one-course CoursesList, so the lazy list
                    // still composes rows one at a time.
                    items(courses) { course ->
                        CoursesList(
                            viewModel = goalViewModel,
                            selectedKey = tab!!,
                            courses = listOf(course),
                            goalName = goalTitle,
                            goalId = goalId,
                            scrollState = listState,
                            subCategoryId = "",
                        )
                    }
                    // The edit button appears only on the "For You" tab, only when preferences
                    // exist, and only with a form group to open.
                    if (tab?.tagName == "For You" && uiModel.hasPreferences && uiModel.formGroupId.isNotEmpty()) {
                        item {
                            // The tap only hands the context and the feedback form's parameters,
                            // with the form group and next question ids, to QuabeNorHolder's
                            // channel.
                            OutlinedButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                onClick = {
                                    QuabeNorHolder.sendChannelData(
                                        Pair(
                                            context,
                                            FeedbackQuestionActivityParams(
                                                uiModel.formGroupId,
                                                uiModel.formNextQuestionId,
                                                "goalPreference",
                                                goalId,
                                                "pre",
                                                true
                                            )
                                        )
                                    )
                                }
                            ) {
                                Text(text = "Edit your preferences")
                            }
                        }
                    }
                }
                // The purchase card needs a cheapest subscription; without one, or in the landing
                // row, nothing follows the list.
                val subscription = buyNowData.cheapestSubscription
                // The card's title depends on isForIxbeVexOnly, and the coupon is looked up for
                // this goal each time this part composes.
                if (isBottomBarVisible && subscription != null) {
                    GarriRexCard(
                        buyNowData.bottomStickyData,
                        subscription,
                        if (isForIxbeVexOnly) "ZalteTia All Live Courses" else "ZalteTia All Courses",
                        SuperCouponSingleton.findCouponForGoal(goalId),
                        onCallback
                    )
                }
            }
        }

        is UIState.Error -> Text(modifier = Modifier.padding(16.dp), text = state.message ?: "Couldn't load the courses")

        else -> ViewAllPagesLoadingUI(currentComposer, 0)
    }
}
