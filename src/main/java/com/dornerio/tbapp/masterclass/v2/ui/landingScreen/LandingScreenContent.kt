/*
 * Renders the masterclass landing list by forwarding the caller's state and callbacks to
 * MasterclassLandingLazyListUI, adding analytics and join handling around them. Join clicks fill
 * the shared joinData state and then either call the view model or launch binding.q in the given
 * scope. Goal clicks are tracked against the currently selected tag before onGroupingTagSelected
 * is invoked, so the event records the selection at the time of the click.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dornerio.tbapp.masterclass.v2.models.MasterclassJoinUnjoinData
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import masterclass.landing.ui.MasterclassLandingLazyListUI
import r0.m1_2
import masterclass.landing.MasterclassLandingViewModel

@Composable
fun LandingScreenContent(selectedTag: State<MasterclassGroupingTag?>, items : MutableList<Any>, listState : LazyListState, onLessonClick : (MasterclassUILessonItem) -> Unit, idx : Int, onLessonItemSelected : (MasterclassUILessonItem)->Unit, viewModel : MasterclassLandingViewModel, scope: CoroutineScope, joinData : MutableState<MasterclassJoinUnjoinData>, binding : m1_2, onGroupingTagSelected : (MasterclassGroupingTag)->Unit){
    // The selectedTag flag is true only when the current tag's title contains "For You"; a null
    // tag or title gives false. A goal with id "g7" is tracked as "RecommendedGoalsClicked-g7".
    MasterclassLandingLazyListUI(
        items,
        listState,
        onLessonClick = { liveClassItem -> onLessonClick(liveClassItem) },
        selectedTag = selectedTag.value?.title?.contains("For You") == true,
        joinCTAClicked = { liveClassItem: MasterclassUILessonItem, currIdx: Int, isJoin : Boolean ->
            if(liveClassItem.mcSeriesId!=null && liveClassItem.mcSeriesName!=null){
                // joinData is replaced only when both series id and name are non-null; otherwise
                // it keeps its previous value.
                joinData.value = MasterclassJoinUnjoinData(
                    id = liveClassItem.mcSeriesId,
                    idx = currIdx,
                    title = liveClassItem.mcSeriesName,
                    isJoined = isJoin
                )
            }
            if(!isJoin) {
                // When isJoin is false, the view model receives true for that series.
                viewModel.joinUnjoinSeries(true, liveClassItem.mcSeriesId ?: "")
                viewModel.trackSeriesJoined(liveClassItem)
            }
            else{
                // Runs in the caller's scope, so it ends when that scope is cancelled.
                scope.launch {
                    binding.q()
                }
            }
        },
        onLessonItemSelected = { liveClassItem -> onLessonItemSelected(liveClassItem) },
        goalSelected = {selectedGroupingTag ->

            val event = "RecommendedGoalsClicked-"+selectedGroupingTag.id
            viewModel.trackGroupTagClicked(event, selectedTag.value?.id ?: "")

            onGroupingTagSelected.invoke(selectedGroupingTag)
        },
        seeMoreGoalsClicked = {
            viewModel.trackGroupTagClicked("showMoreGoalsClicked", selectedTag.value?.id ?: "")
            viewModel.showMoreGoals()
        }
    )
}
