/*
 * Shows a horizontal pager with one page per tag in tabDataKeys. Each page shows either a loading
 * state or practice cards taken from the view model's practiceListState. When the current page
 * settles, the pager reports the tag to the caller and asks the view model to load practices for
 * that tag. For every page change after the first emission, it also posts a goal lead and sends
 * two analytics events. All pages read the same uiState, so whichever page is visible shows the
 * list loaded for the current tag.
 */
package goal.practice.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import allcourses.tagwise.ui.LoadingState
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.SuperPrepurchasedExploredEvent
import app.config.GoalRepository
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import obnelia.viewmodel.ObneLiaListViewModel
import obnelia.models.ChapterItem2
import testseries.TestSeriesLockedDialogUiModel
import kotlinx.coroutines.launch

@Composable
fun PracticeList(
    practices: List<ChapterItem2>,
    goalData: TestSeriesLockedDialogUiModel,
    viewModel: ObneLiaListViewModel
) {
    // Cards appear in the order of practices, and an empty list renders nothing. Every card's
    // click sets the loading flag and posts the same lead name, whichever practice was tapped.
    practices.forEach { practice ->
        ObneLiaCardComposable(
            practiceQuestionData = practice,
            goalData = goalData,
            onClick = {
                viewModel.isLoading.value = true
                viewModel.postGoalLead(goalData.goalId, "join_now_individual_practice_clicked")
            }
        )
        // A spacer follows every card, including the last one.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
fun PracticeTagWisePager(
    viewModel: ObneLiaListViewModel,
    goalData: TestSeriesLockedDialogUiModel,
    tabDataKeys: MutableList<TagStatsModel>,
    initialPage: Int,
    isScrollDisabled: Boolean = false,
    onPageChange: (currTabData: TagStatsModel, pos: Int) -> Unit
) {
    val context = LocalContext.current
    // The page count is read through a lambda over tabDataKeys rather than being fixed when the
    // state is created.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { tabDataKeys.size })
    val coroutineScope = rememberCoroutineScope()
    val uiState = viewModel.practiceListState.collectAsStateWithLifecycle().value

    // Keyed on initialPage, so the pager animates to the new page whenever the caller passes a
    // different initialPage.
    LaunchedEffect(initialPage) {
        coroutineScope.launch {
            pagerState.animateScrollToPage(initialPage)
        }
    }

    // The first emitted page is the initial selection, not a user tab change, so it is not tracked
    var isFirst = true
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page once at the start, then again only when the value
        // changes, so settling on the same page does not reload.
        snapshotFlow {
            pagerState.currentPage
        }.collect { currentPage ->
            onPageChange(tabDataKeys[currentPage], currentPage)
            // currentPage indexes tabDataKeys directly, so the list needs an entry for every page
            // the pager can show.
            viewModel.loadPracticeBySubjectId(tabDataKeys[currentPage].tagId)
            if (!isFirst) {
                viewModel.postGoalLead(goalData.goalId, "practice_subject_tab_clicked")
                trackScreenVisit(
                    context,
                    goalData.goalTitle,
                    tabDataKeys[currentPage].tagName
                )
                trackGoalExplored(
                    goalData.goalId,
                    goalData.goalTitle,
                    context,
                    "SubjectChanged",
                    tabDataKeys[currentPage].tagName,
                )
            }
            isFirst = false
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .padding(bottom = 36.dp)
            .wrapContentHeight(),
        verticalAlignment = Alignment.Top,
        userScrollEnabled = !isScrollDisabled
    ) { page ->
        Column(
            modifier = Modifier.padding(top = 16.dp)
        ) {
            // While isLoading is true, the loading state replaces the list. If practices is null
            // after loading, the page stays empty below its top padding.
            if(uiState.isLoading) {
                LoadingState()
            } else {
                uiState.practices?.let {
                    PracticeList(it, goalData, viewModel)
                }
            }
        }
    }
}

/**
 * Sends a screen visit event with a fixed screen name, and a screen type built from the tag and
 * goal title.
 */
private fun trackScreenVisit(context: Context, goalTitle: String, tagName: String) {
    CustomScreenVisitEventAttributes().apply {
        screenName = "ZalteTiaPractice"
        // The tag and goal title are joined with "~", for example tag "Maths" and goal "SSC" give
        // "ZalteTiaPractice~Maths~SSC".
        screenType = "ZalteTiaPractice~$tagName~$goalTitle"
    }.also {
        Analytics.trackEvent(CustomScreenVisitEvent(it), context)
    }
}

fun trackGoalExplored(
    goalId: String,
    goalTitle: String,
    context: Context,
    category: String,
    clickText: String
) {
    // The category argument goes into productName, goalId into category, and the clickText
    // argument into screen. The clickText attribute is filled from the stored goal's category
    // title, or an empty string if the goal or any property along that chain is null.
    SuperPrepurchasedExploredEventAttributes().apply {
        productName = category
        this.category = goalId
        productId = "ZalteTia Practice"
        screen = clickText
        this.clickText = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title
            ?: ""
    }.also {
        // The event is sent under a fixed name, together with the attributes built above.
        Analytics.trackEvent(
            SuperPrepurchasedExploredEvent(
                it,
                "zaltetia_entity_explored"
            ),
            context
        )
    }
}
