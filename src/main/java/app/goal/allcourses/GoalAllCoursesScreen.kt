/*
 * Draws the goal's all-courses tab from the view model's page state. A data state shows a lazy
 * list with a title, a sticky tab row of the page's tags and the tag-wise course pager beneath it.
 * An error state shows a retry button, and any other state shows the loading UI. The selected tab
 * index is composition state, shared by the tab row and the pager. A launched effect keyed on the
 * goal id fills in a missing goal title and loads a narrowed page when a filter or sub-category is
 * given.
 */
package app.goal.allcourses

import allcourses.tagwise.ui.AllCoursesTagWisePager
import allcourses.tagwise.ui.StickyHeaderTabRow
import allcourses.tagwise.ui.trackSubjectTabClick
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.prefs.SuperCouponSingleton
import com.dornerio.tbapp.tb_super.ui.common.GarriRexCard
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.presentation.`ComposableSingletons$GoalAllCoursesScreenKt`
import courses.allcourses.viewmodels.GoalAllCoursesViewModel
import tagstats.ViewAllPagesLoadingUIKt.ViewAllPagesLoadingUI

/**
 * The goal's all-courses tab: "Browse by Subjects" over the page's tags ("All Courses" first, as
 * GetAllCoursesUseCase builds them) and, under the selected tag, its courses as
 * AllCoursesTagWisePager loads them through the view model. Outside the landing's pager the
 * goal's purchase card and a callback request sit under the list.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GoalAllCoursesScreen(
    goalViewModel: GoalAllCoursesViewModel,
    landingViewModel: ObreDexLandingSharedViewModel,
    goalId: String,
    goalTitle: String,
    parentFragmentManager: FragmentManager,
    lightBgImageUrl: String,
    darkBgImageUrl: String,
    selectedFilterForLiveCourses: String,
    from: String,
    isInLandingViewPager: Boolean,
    isForIxbeVexOnly: Boolean,
    onRequestCallback: () -> Unit,
    onCallback: (ComponentClickedData) -> Unit,
    subCategoryId: String = "",
    subCategoryName: String = "",
) {
    val context = LocalContext.current
    // This screen name goes to tab-click tracking, the pager and the purchase card; live-only mode
    // gets its own name.
    val screen = if (isForIxbeVexOnly) "ZalteTia All Live Courses" else "ZalteTia All Courses"
    // Each new page state recomposes the screen.
    val pageState by goalViewModel.pageStateFlow.collectAsState()

    // Runs when the goal id first appears and again if it changes; other recompositions do not
    // rerun it.
    LaunchedEffect(goalId) {
        // The subscription sheet needs the goal's title; the landing may give none.
        if (goalViewModel.getGoalTitle().isEmpty()) {
            // An empty goalTitle parameter falls back to what fetchSubscriptionPage returns for
            // the goal.
            goalViewModel.setGoalTitle(goalTitle.ifEmpty { goalViewModel.fetchSubscriptionPage(goalId) })
        }
        // A filter or sub-category named by the caller narrows the page to it.
        if (selectedFilterForLiveCourses.isNotEmpty() || subCategoryId.isNotEmpty()) {
            // Uses the view model's current language id; without a filter or sub-category this
            // effect starts no load.
            goalViewModel.loadAllCoursesPage(goalId, goalViewModel.selectedLangId, selectedFilterForLiveCourses, subCategoryId)
        }
    }

    // Binding the state to a local lets the branches smart-cast it.
    when (val state = pageState) {
        is GoalCoursesState.Data -> {
            val pageModel = state.allCoursesPageModel
            // A null tag list is treated as empty.
            val tags = pageModel.tagList.orEmpty()
            // Starts on the first tag marked selected, or on 0 when none is, since indexOfFirst's
            // -1 is coerced to 0; for example, tags marked false, true, false start at 1. It is
            // remembered with tags as the key, so a new tag list resets the choice, while
            // recompositions with equal tags keep the user's tab.
            var selectedIndex by remember(tags) { mutableIntStateOf(tags.indexOfFirst { it.isSelected }.coerceAtLeast(0)) }
            // Handed to the pager as its scrollState.
            val listState = rememberLazyListState()
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives the list the height left over after the purchase card and
                // button below it.
                LazyColumn(modifier = Modifier.weight(1f), state = listState) {
                    item {
                        Box(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
                            // A sub-category name, when given, is shown in place of the
                            // browse-subjects title.
                            if (subCategoryName.isNotEmpty()) {
                                Text(text = subCategoryName, style = MaterialTheme.typography.h6)
                            } else {
                                `ComposableSingletons$GoalAllCoursesScreenKt`.browseSubjectsTitle.invoke(currentComposer, 0)
                            }
                        }
                    }
                    // The tab row stays pinned at the top while the items below it scroll.
                    stickyHeader {
                        StickyHeaderTabRow(tabDataKeys = tags, selectedIndex = selectedIndex) { index ->
                            selectedIndex = index
                            trackSubjectTabClick(tags[index].tagName, goalId, goalTitle, false, context, screen)
                            goalViewModel.postCourseSubjectTabClick(goalId, tags[index].tagId)
                        }
                    }
                    item {
                        // The whole pager is a single list item after the sticky header;
                        // subCategoryName is passed as its title.
                        AllCoursesTagWisePager(
                            selectedTabIndex = selectedIndex,
                            tabDataKeys = tags,
                            goalName = goalTitle,
                            goalId = goalId,
                            viewModel = goalViewModel,
                            title = subCategoryName,
                            scrollState = listState,
                            isLive = isForIxbeVexOnly,
                            subCategoryId = subCategoryId,
                            screen = screen,
                        )
                    }
                }
                val subscription = pageModel.cheapestSubscription
                // The purchase card and callback button appear only outside the landing pager, and
                // only when the page has a cheapest subscription.
                if (!isInLandingViewPager && subscription != null) {
                    // The card receives the goal's sticky data, the subscription, the screen name,
                    // any coupon the coupon store holds for this goal, and the click callback.
                    GarriRexCard(
                        pageModel.goalBottomStickyData,
                        subscription,
                        screen,
                        SuperCouponSingleton.findCouponForGoal(goalId),
                        onCallback
                    )
                    TextButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onRequestCallback
                    ) {
                        Text(text = "Request a Callback")
                    }
                }
            }
        }

        is GoalCoursesState.Error -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Retry calls fetchAllCourses for the goal, not loadAllCoursesPage, so no filter
                // or sub-category is passed.
                TextButton(onClick = { goalViewModel.fetchAllCourses(goalId) }) {
                    Text(text = "Couldn't load the courses. Retry")
                }
            }
        }

        else -> ViewAllPagesLoadingUI(currentComposer, 0)
    }
}
