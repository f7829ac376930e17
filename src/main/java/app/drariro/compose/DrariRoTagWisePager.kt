/*
 * Shows study notes in a horizontal pager with one page per tag and reports tab changes to
 * analytics. DrariRoTagWisePager watches the current page, tells the caller through onPageChange,
 * asks the view model for that tag's notes, and renders the view model's one drariRoUiState on
 * every page through DrariRoList. The functions at the bottom fill attribute objects and pass the
 * events to Analytics.trackEvent.
 */
package app.drariro.compose

import allcourses.tagwise.ui.LoadingState
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.SuperPrepurchasedExploredEvent
import app.config.GoalRepository
import app.drariro.viewmodel.GoalDrariRoListViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import drariro.GoalStudyNoteUiModel
import testseries.TestSeriesLockedDialogUiModel
import kotlinx.coroutines.launch

@Composable
fun DrariRoList(drariRo: List<GoalStudyNoteUiModel>, goalData: TestSeriesLockedDialogUiModel, viewModel: GoalDrariRoListViewModel) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        drariRo.forEach { studyNote ->
            GoalDrariRoCard(studyNote = studyNote,goalData) {
                // The shared loading flag is raised before postGoalLead is called.
                viewModel.loadingLiveData.value = true
                viewModel.postGoalLead(goalId = goalData.goalId, "join_now_individual_notes_clicked")
            }
        }
    }
}

@Composable
fun DrariRoTagWisePager(viewModel: GoalDrariRoListViewModel, parentFragmentManager: FragmentManager, goalData: TestSeriesLockedDialogUiModel, tabDataKeys : MutableList<TagStatsModel>, initialPage: Int, scrollDisabled : Boolean = false, onPageChange: (TagStatsModel, Int) -> Unit) {
    // The page count is read from tabDataKeys, and the 0f offset fraction makes the pager open
    // exactly on initialPage.
    val pagerState = rememberPagerState(initialPage,0f) {
        tabDataKeys.size
    }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    val drariRoState = viewModel.drariRoUiState.collectAsStateWithLifecycle().value

    // Keyed on initialPage, so a new initialPage from the caller restarts the effect and animates
    // the pager there; on the first launch the pager already starts on that page.
    LaunchedEffect(key1 = initialPage, block = {
        scope.launch {
            pagerState.animateScrollToPage(initialPage)
        }
    })

    // Analytics are skipped for the initial page selection
    var isFirstPage = true
    // snapshotFlow emits the current page once at start and then on each change. With four tags
    // and initialPage 2, the first emission is page 2, which calls onPageChange and fetches that
    // tag without analytics; a swipe to page 3 does the same and also logs.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onPageChange(tabDataKeys[page], page)
            // Every page renders the same drariRoUiState, so the pager shows whatever this
            // request for the settled page's tag returns.
            viewModel.getChapterBySubject(tabDataKeys[page].tagId)
            // The collector keeps the flag it captured at launch, so the flag resets only when the
            // effect relaunches on a new pagerState.
            if(!isFirstPage){
                viewModel.postGoalLead(goalData.goalId, "notes_subject_tab_clicked")
                // The goal title is passed in logSubjectChange's goalId argument.
                logSubjectChange(context, goalData.goalTitle, tabDataKeys[page].tagName)
                logZaltetiaExplored(goalData.goalId, goalData.goalTitle, context, "SubjectChanged", tabDataKeys[page].tagName)
            }
            isFirstPage = false
        }
    }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.wrapContentSize(),
        verticalAlignment = Alignment.Top,
        userScrollEnabled = !scrollDisabled
    ) {
        // Every page reads the same state, so all pages show LoadingState together, and a page is
        // empty while drariRo is null.
        if(drariRoState.isLoading){
            LoadingState()
        }else{
            drariRoState.drariRo?.let {
                DrariRoList(it, goalData, viewModel)
            }
        }
    }
}

fun logScreenVisit(context: Context, goalId: String, subjectName: String) {
    val customScreenVisitEventAttributes =
        CustomScreenVisitEventAttributes()
    customScreenVisitEventAttributes.screenName =
        "ZalteTiaDrariRo"

    // The subject and goal id are joined with "~", e.g. "ZalteTiaDrariRo~Maths~g1" for
    // subject "Maths" and goal "g1".
    customScreenVisitEventAttributes.screenType = "ZalteTiaDrariRo~$subjectName~$goalId"

    val customScreenVisitEvent =
        CustomScreenVisitEvent(customScreenVisitEventAttributes)
    Analytics.trackEvent(customScreenVisitEvent, context)
}

fun logZaltetiaExplored(goalId:String, goalName : String, context: Context, category: String, clickText: String){
    val superPrepurchasedExploredEventAttributes =
        SuperPrepurchasedExploredEventAttributes()
    // The fields are filled crosswise: productName takes the category argument, category takes the
    // goal id, screen takes clickText, and clickText takes the goal category title.
    superPrepurchasedExploredEventAttributes.productName = category
    superPrepurchasedExploredEventAttributes.category = goalId

    superPrepurchasedExploredEventAttributes.productId = "ZalteTia Study Notes"
    superPrepurchasedExploredEventAttributes.screen = clickText
    // Falls back to an empty string when there is no current goal or any property along the chain
    // is null.
    val goalCategory : String = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""

    superPrepurchasedExploredEventAttributes.clickText = goalCategory

    val zalteTiaExploredEvent = SuperPrepurchasedExploredEvent(
        superPrepurchasedExploredEventAttributes,
        "zaltetia_entity_explored"
    )
    Analytics.trackEvent(
        zalteTiaExploredEvent,
        context
    )
}

/**
 * Adds nothing of its own: a tab change is logged as a screen visit with the tab name as the
 * subject.
 */
fun logSubjectChange(context: Context, goalId: String, tabName: String) {
    logScreenVisit(context, goalId, tabName)
}
