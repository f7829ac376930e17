/*
 * Renders the landing screen body inside the given content padding, picking one state in priority
 * order: loading (or a no-network screen when offline), then error, then an empty or suggestions
 * view when there are no lessons, and otherwise the lesson list. Both list branches flatten their
 * data into one mixed list of LandingItemType markers and data items, always ending in a spacer,
 * and hand it to a content lambda inside a transparent Surface. The suggestions view scrolls with
 * listState and the lesson list with listState2, so each keeps its own position.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dornerio.tbapp.masterclass.v2.models.MasterclassJoinUnjoinData
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import com.dornerio.tbapp.resource_module.R
import errorstate.TbErrorStateUI
import errorstate.TbNoNetworkErrorStateUI
import kotlinx.coroutines.CoroutineScope
import landingitems.LandingItemType
import masterclass.landing.ui.MasterclassLandingErrorEmptyUI
import masterclass.landing.ui.MasterclassLandingLoadingUI
import app.errors.NetworkUtils
import r0.m1_2
import app.masterclass.schedule.ScheduleHelper
import masterclass.landing.MasterclassLandingViewModel
import java.util.Date

private class LandingScreenPaddingContent(
    private val uiState: MasterclassLandingUiState,
    private val context: Context,
    private val lessons: List<MasterclassUILessonItem>?,
    private val sourceId: String,
    private val suggestedLessons: List<MasterclassUILessonItem>?,
    private val selectedDate: Date?,
    private val recommendedGroupings: List<MasterclassGroupingTag>?,
    private val viewModel: MasterclassLandingViewModel,
    private val selectedTag: State<MasterclassGroupingTag?>,
    private val onExploreAll: () -> Unit,
    private val listState: LazyListState,
    private val onLessonClick: (MasterclassUILessonItem) -> Unit,
    private val initialIndex: Int,
    private val scope: CoroutineScope,
    private val joinUnjoinState: MutableState<MasterclassJoinUnjoinData?>,
    private val binding: m1_2?,
    private val onGroupingClick: (MasterclassGroupingTag) -> Unit,
    private val listState2: LazyListState,
    private val onLessonClick2: (MasterclassUILessonItem) -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * Called with the padding, the Composer and change flags, the shape of a composable content
     * lambda that takes PaddingValues.
     */
    override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) {
        when {
            // Loading is checked first, so it wins over any error or lesson data present at the
            // same time.
            uiState.isLoading -> {
                // Connectivity is checked only while loading. Offline users get a no-network
                // screen with a retry action instead of the spinner.
                if(NetworkUtils.isOnline(context)){
                    MasterclassLandingLoadingUI(composer, 0)
                }
                else {
                    TbNoNetworkErrorStateUI(
                        action = OpenGoalFirstAction(viewModel, selectedTag, sourceId),
                        composer = composer
                    )
                }
            }

            // A null, empty or whitespace-only error falls through to the lesson branches.
            uiState.error?.isNotBlank() == true -> {
                TbErrorStateUI(
                    composer = composer,
                    action = OpenGoalSecondAction(viewModel, selectedTag, sourceId),
                )
            }

            lessons.isNullOrEmpty() -> {
                // Suggestions show only when shouldHideSuggestions(sourceId) is false and at least
                // one suggested lesson exists. Otherwise the empty-state screen appears.
                if (!shouldHideSuggestions(sourceId) && !suggestedLessons.isNullOrEmpty()) {
                    // Example: two suggested lessons, three groupings and hasMoreGroupings produce
                    // EXPLORE_MORE, SUGGESTED_HEADING, L1, L2, RECOMMENDED_HEADING, G1, G2, G3,
                    // SHOW_MORE_GROUPING_CTA, EMPTY_SPACER, which is ten items.
                    val gsItemList = mutableListOf<Any?>()
                    gsItemList.add(LandingItemType.TYPE_EXPLORE_MORE_VIEW)
                    if (!suggestedLessons.isNullOrEmpty()) {
                        gsItemList.add(LandingItemType.TYPE_SUGGESTED_LESSONS_HEADING)
                        gsItemList.addAll(suggestedLessons)
                    }
                    if (!recommendedGroupings.isNullOrEmpty()) {
                        gsItemList.add(LandingItemType.TYPE_RECOMMENDED_GROUPINGS_HEADING)
                        gsItemList.addAll(recommendedGroupings)
                        // The show-more CTA appears only after a non-empty groupings block.
                        if (uiState.hasMoreGroupings) gsItemList.add(LandingItemType.TYPE_SHOW_MORE_GROUPING_CTA)
                    }
                    gsItemList.add(LandingItemType.TYPE_EMPTY_SPACER)
                    Surface(
                        modifier = Modifier
                            .padding(contentPadding)
                            .fillMaxSize(),
                        color = Color.Transparent,
                        content = LandingContentLambda(
                            selectedDate = selectedDate,
                            gsItemList = gsItemList,
                            listState = listState,
                            onLessonClick = onLessonClick,
                            initialIndex = initialIndex,
                            viewModel = viewModel,
                            scope = scope,
                            joinUnjoinState = joinUnjoinState,
                            binding = binding,
                            selectedTag = selectedTag,
                            onExploreAll = onExploreAll,
                            onGroupingClick = onGroupingClick
                        )
                    )
                } else {
                    // A null selected date counts as today, so the title uses the
                    // no-live-classes-today text. Any other day gets the generic nothing-here
                    // text. The CTA leads to exploring all goals.
                    MasterclassLandingErrorEmptyUI(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        title = stringResource(
                            if (DateUtils.isToday((selectedDate ?: Date()).time))
                                R.string.no_live_classes_today_text
                            else
                                R.string.nothing_here_text
                        ),
                        showIcon = false,
                        ctaText = stringResource(R.string.explore_all_goals),
                        action = ExploreOtherGoalsAction(viewModel, selectedTag, onExploreAll),
                        composer = composer
                    )
                }
            }

            else -> {
                // remember has no keys, so the index is computed once when this branch enters
                // composition. It is kept even if lessons change later.
                val scrollIndex = remember {
                    // First lesson that is live or whose start time is not yet past
                    val index = lessons.indexOfFirst {
                        // A missing start time is passed as an empty string. Only an explicit
                        // false result counts as not in the past.
                        it.streamStatus == MasterclassUILessonItem.StreamStatus.STREAMING ||
                                ScheduleHelper.isInPast(it.startTime ?: "") == false
                    }
                    // indexOfFirst returns -1 when no lesson matches, and that becomes 0. For
                    // lessons that are past, past, streaming, future, the index is 2.
                    mutableStateOf(index.takeIf { it >= 0 } ?: 0)
                }
                // toMutableList builds a new list, so appending markers leaves lessons untouched.
                val lessonItemList = lessons.toMutableList<Any?>()
                if (!recommendedGroupings.isNullOrEmpty()) {
                    lessonItemList.add(LandingItemType.TYPE_RECOMMENDED_GROUPINGS_HEADING)
                    lessonItemList.addAll(recommendedGroupings)
                    if (uiState.hasMoreGroupings) lessonItemList.add(LandingItemType.TYPE_SHOW_MORE_GROUPING_CTA)
                }
                lessonItemList.add(LandingItemType.TYPE_EMPTY_SPACER)
                // Keyed on Unit, the effect launches once each time this branch enters
                // composition, running ScrollToLessonEffect with listState2 and the remembered
                // index.
                LaunchedEffect(Unit, ScrollToLessonEffect(scope, listState2, scrollIndex))
                // Unlike the suggestions view, the lesson list gets both lesson-click callbacks
                // and listState2.
                Surface(
                    modifier = Modifier
                        .padding(contentPadding)
                        .fillMaxSize(),
                    color = Color.Transparent,
                    content = LessonListContentLambda(
                        selectedTag,
                        lessonItemList,
                        listState2,
                        onLessonClick,
                        initialIndex,
                        onLessonClick2,
                        viewModel,
                        scope,
                        joinUnjoinState,
                        binding,
                        onGroupingClick
                    )
                )
            }
        }
    }

}
