/*
 * Shows one goal's items in a horizontal pager with one page per tag, and reports page changes and
 * item taps to analytics. When the current page changes, the tag is passed to onPageChange and the
 * view model is asked to load that tag's items. Those items come back through caltaZaByTagUiState
 * and are drawn as cards. Page changes after the first also post a lead and send a screen-visit
 * event and an explored event. The screen visit goes through trackCaltaZaScreenVisit to
 * sendCaltaZaScreenVisit. A tapped card opens the series class list or shows a locked dialog,
 * depending on the host activity.
 */
package app.caltaza.card

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.events.CustomScreenVisitEvent
import app.goal.allliveseries.AllCaltaZaPageKt.trackCaltaZaExplored
import allcourses.tagwise.ui.LoadingState
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.masterclass.v2.models.MasterclassSeriesAllClassesBundle
import com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesAllClassesActivity
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.tb_super.postPurchase.caltaza.AllPostCaltaZaActivity
import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.CaltaZaLockedDialogFragment
import pelnolor.viewmodel.GoalAllCaltaZaListViewModel
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import testseries.TestSeriesLockedDialogUiModel

/**
 * isScrollDisabled turns off user swipes only; the scroll to targetPage still runs when that value
 * changes.
 */
@Composable
internal fun AllCaltaZaTagWisePager(
    viewModel: GoalAllCaltaZaListViewModel,
    parentFragmentManager: FragmentManager,
    goalData: TestSeriesLockedDialogUiModel,
    tabDataKeys: List<TagStatsModel>,
    targetPage: Int,
    isScrollDisabled: Boolean = false,
    onPageChange: (TagStatsModel, Int) -> Unit,
) {
    val context = LocalContext.current
    // The page count is read from tabDataKeys.size, so the pager has exactly one page per tag
    // entry.
    val pagerState = rememberPagerState { tabDataKeys.size }
    // Minimum pager height, raised to the tallest height measured so far
    var pageHeight = 500.dp
    // Every new emission recomposes this function, and with it every page that uses the state.
    val tagCaltaZaState =
        viewModel.caltaZaByTagUiState.collectAsStateWithLifecycle().value
    val coroutineScope = rememberCoroutineScope()

    // The effect restarts each time targetPage changes. The animation is launched in the
    // remembered scope rather than the effect's own scope, so restarting the effect does not
    // cancel an animation that is already running.
    LaunchedEffect(targetPage) {
        coroutineScope.launch {
            pagerState.animateScrollToPage(targetPage)
        }
    }

    // Because the key is the remembered pagerState, this runs once for as long as the composable
    // stays in the composition. It therefore keeps the tabDataKeys, viewModel and goalData values
    // it captured at launch.
    LaunchedEffect(pagerState) {
        var isInitialPageChange = true

        snapshotFlow { pagerState.currentPage }
            .onEach { }
            .collect { currentPage ->
                val tabData = tabDataKeys[currentPage]
                // snapshotFlow emits the starting page first and then each distinct later value of
                // currentPage. tabDataKeys[currentPage] throws if the captured list has no entry
                // at that index.
                onPageChange(tabData, currentPage)
                viewModel.getCaltaZaByTag(tabData.tagId, goalData.goalId)

                // For example, start on page 0 and swipe to page 1. Emission 0 only calls
                // onPageChange and fetches. Emission 1 also posts the lead and sends both events.
                if (!isInitialPageChange) {
                    viewModel.postGoalLead(goalData.goalId, "mclass_subject_tab_clicked")

                    trackCaltaZaScreenVisit(
                        context,
                        goalData.goalTitle,
                        tabData.tagName
                    )
                    trackCaltaZaExplored(
                        goalData.goalTitle,
                        context,
                        "SubjectChanged",
                        tabData.tagName
                    )
                }
                // Cleared after the first emission, so every later page change counts as a user
                // change, including one caused by targetPage.
                isInitialPageChange = false
            }
    }

    // wrapContentHeight lets a page grow taller than the content, and defaultMinSize keeps it from
    // collapsing below pageHeight.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .wrapContentHeight()
            .defaultMinSize(minHeight = pageHeight)
            .onGloballyPositioned { coordinates ->
                val newHeight = coordinates.size.height.dp
                if (newHeight > pageHeight) {
                    pageHeight = newHeight
                }
            },
        verticalAlignment = Alignment.Top,
        userScrollEnabled = !isScrollDisabled
    ) {
        // Each page reads the same single state, which holds whatever the last getCaltaZaByTag
        // call loaded. The content does not depend on the page index.
        if (tagCaltaZaState.isLoading){
            LoadingState()
        } else {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)) {
                // When data is null, the column is drawn empty with only its top padding.
                tagCaltaZaState.data?.forEach { caltaZaCompleted ->
                    GoalCaltaZaItemCardKt.GoalCaltaZaItemCard(
                        Modifier.padding(10.dp),
                        caltaZaCompleted,
                    {
                        // A card with a null title sends no explored event, but the navigation or
                        // dialog below still runs.
                        caltaZaCompleted.caltaZaTitle?.let { title ->
                            trackCaltaZaExplored(
                                goalData.goalTitle,
                                context,
                                "LiveClassClicked",
                                title
                            )
                        }

                        // Inside AllPostCaltaZaActivity a tapped series opens its class list.
                        // In any other host it shows the locked dialog instead.
                        if (context is AllPostCaltaZaActivity) {
                            // isAllCoursePurchased is set only from whether goalId has any
                            // characters. The goal title is passed as both seriesName and
                            // goalName.
                            MasterclassSeriesAllClassesActivity.Companion().start(
                                context,
                                MasterclassSeriesAllClassesBundle(
                                    seriesId = caltaZaCompleted.caltaZaId,
                                    seriesName = goalData.goalTitle,
                                    categoryName = null,
                                    rsmEventId = null,
                                    isAllCoursePurchased = goalData.goalId.isNotEmpty(),
                                    goalId = goalData.goalId,
                                    goalName = goalData.goalTitle,
                                    false
                                )
                            )
                        } else {
                            // setGoalData runs before show, so the dialog has the goal data when
                            // it is added under the given tag.
                            val newDialogFragment =
                                CaltaZaLockedDialogFragment.newInstance(caltaZaCompleted)
                            newDialogFragment.setGoalData(goalData)
                            newDialogFragment.show(
                                parentFragmentManager, "CaltaZaLockedDialogFragment"
                            )
                        }
                    }, currentComposer, 0)
                }
            }
        }
    }
}

/**
 * This forwards to sendCaltaZaScreenVisit without changing anything.
 */
fun trackCaltaZaScreenVisit(context: Context, goalTitle: String, tagName: String) {
    sendCaltaZaScreenVisit(context, goalTitle, tagName)
}

/**
 * screenName stays the same for every call; only screenType carries the tag and goal.
 */
fun sendCaltaZaScreenVisit(context: Context, goalTitle: String, tagName: String) {
    val customScreenVisitEventAttributes = CustomScreenVisitEventAttributes()
    customScreenVisitEventAttributes.screenName = "ZalteTiaCaltaZa"
    // The tag comes before the goal. For example, the tag "Maths" and the goal "SSC" give
    // "ZalteTiaCaltaZa~Maths~SSC".
    customScreenVisitEventAttributes.screenType = "ZalteTiaCaltaZa~${tagName}~${goalTitle}"
    val customScreenVisitEvent = CustomScreenVisitEvent(customScreenVisitEventAttributes)
    // The event is built fresh on each call and sent immediately, so each page change after the
    // first produces one screen-visit event.
    Analytics.trackEvent(customScreenVisitEvent, context)
}
