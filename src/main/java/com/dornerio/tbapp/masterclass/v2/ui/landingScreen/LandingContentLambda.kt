/*
 * Composable callable that draws the empty landing state with suggested lessons, picks the empty
 * message from the given date, and routes each UI event to the view model, the shared join state,
 * the sheet state or the callbacks passed in. A join click on an unjoined lesson records join data
 * and asks the view model to join; on a joined lesson it launches work on the sheet state instead.
 * Goal and tag clicks first log a tracking event keyed by the selected tag's id and then hand off.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import android.text.format.DateUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.res.stringResource
import com.dornerio.tbapp.masterclass.v2.models.MasterclassJoinUnjoinData
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import masterclass.landing.MasterclassLandingViewModel
import masterclass.landing.ui.EmptyWithSuggestedLessonsUI
import r0.m1_2
import java.util.Date

@Suppress("FILE_NAME_MATCH_CLASS")
internal class LandingContentLambda(
    private val date: Date?,
    private val goals: List<Any>,
    private val listState: LazyListState,
    private val onLessonClick: (MasterclassUILessonItem) -> Unit,
    private val extraIndex: Int,
    private val viewModel: MasterclassLandingViewModel,
    private val scope: CoroutineScope,
    private val joinState: MutableState<MasterclassJoinUnjoinData?>,
    private val sheetState: m1_2,
    private val selectedTag: State<MasterclassGroupingTag?>,
    private val onExploreOtherGoals: () -> Unit,
    private val onTagSelected: (MasterclassGroupingTag) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // A null date counts as today, so it shows the no-live-classes-today text; a date such as
        // yesterday gives the generic nothing-here text.
        val emptyText = if (DateUtils.isToday((date ?: Date()).time)) stringResource(R.string.no_live_classes_today_text)
        else stringResource(R.string.nothing_here_text)
        // Keyed on onLessonClick, so the wrapper lambda survives recomposition and is rebuilt only
        // when a different onLessonClick instance arrives.
        val lessonClick = remember(onLessonClick) {
            { liveClassItem: MasterclassUILessonItem -> onLessonClick(liveClassItem) }
        }
        // Each tracking call uses the selected tag's id, or an empty string when none is selected;
        // the tag-selected event name also embeds the clicked tag's id, so a tag with id g7 logs
        // RecommendedGoalsClicked-g7.
        EmptyWithSuggestedLessonsUI(
            goals = goals,
            listState = listState,
            emptyText = emptyText,
            onLessonClick = lessonClick,
            onJoinClick = { lesson, position, joined ->
                val id = lesson.mcSeriesId
                val name = lesson.mcSeriesName
                if (id != null && name != null) {
                    // Join data is stored only when both the series id and name exist; otherwise
                    // joinState keeps its previous value.
                    joinState.value = MasterclassJoinUnjoinData(id, position, name, joined)
                }
                if (!joined) {
                    // A missing series id becomes an empty string, so the join request and the
                    // tracking call run even when joinState was not updated.
                    viewModel.joinUnjoinSeries(true, id ?: "")
                    viewModel.trackSeriesJoined(lesson)
                } else {
                    // An already joined lesson makes no view model call here; the sheet state call
                    // runs inside a coroutine from scope, not directly in the click handler.
                    scope.launch { sheetState.q() }
                }
            },
            onExploreOtherGoals = {
                val id = selectedTag.value?.id.orEmpty()
                viewModel.trackGroupTagClicked("exploreOtherGoals", id)
                onExploreOtherGoals()
            },
            onTagSelected = { tag ->
                val id = selectedTag.value?.id.orEmpty()
                viewModel.trackGroupTagClicked("RecommendedGoalsClicked-${tag.id}", id)
                onTagSelected(tag)
            },
            onShowMoreGoalsClick = {
                val id = selectedTag.value?.id.orEmpty()
                viewModel.trackGroupTagClicked("showMoreGoalsClicked", id)
                viewModel.showMoreGoals()
            },
        )
    }
}
