/*
 * Renders exactly one of three states inside a Box that fills the modifier's space. The lesson
 * list comes from the lessons parameter, and the tags come from uiState.groupingTags. The lazy
 * list gets both in one untyped list and routes each click back out: join through the view model,
 * unjoin and the other clicks through the caller's lambdas.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dornerio.tbapp.masterclass.v2.models.MasterclassJoinUnjoinData
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import com.dornerio.tbapp.resource_module.R
import masterclass.landing.MasterclassLandingViewModel
import masterclass.landing.ui.MasterclassLandingLazyListUI
import java.util.Date

/**
 * The landing screen's body under its top bar, written from its caller: loading, the error, an
 * empty day, or the day's lessons followed by the recommended grouping tags. Joining a series not
 * yet joined goes through the view model; a joined one hands its series to onUnjoinClick.
 */
@Composable
fun MasterclassLandingBody(
    modifier: Modifier,
    uiState: MasterclassLandingUiState,
    context: Context,
    lessons: List<MasterclassUILessonItem>?,
    goalID: String,
    enrolledLessons: List<MasterclassUILessonItem>?,
    selectedDate: Date?,
    groupingTags: List<MasterclassGroupingTag>?,
    viewModel: MasterclassLandingViewModel,
    selectedGroupingTag: MasterclassGroupingTag?,
    onSuperGroupClick: () -> Unit,
    primaryListState: LazyListState,
    secondaryListState: LazyListState,
    onLessonClick: (MasterclassUILessonItem) -> Unit,
    onViewCourseClick: (MasterclassUILessonItem) -> Unit,
    onGroupingTagClick: (MasterclassGroupingTag) -> Unit,
    onUnjoinClick: (MasterclassJoinUnjoinData) -> Unit,
) {
    Box(modifier = modifier.fillMaxSize()) {
        // The branches are checked in order, so loading wins even when an error is also set.
        when {
            uiState.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            // A blank error string counts as no error and falls through to the content.
            !uiState.error.isNullOrBlank() ->
                Text(text = stringResource(R.string.something_went_wrong), modifier = Modifier.align(Alignment.Center))
            else -> {
                // The list is mixed: first all lessons, then all grouping tags, so
                // MasterclassLandingLazyListUI has to tell items apart by type. Example: 3 lessons
                // and 2 tags give 5 items, with the tags at positions 3 and 4.
                val items = mutableListOf<Any>()
                items.addAll(lessons.orEmpty())
                items.addAll(uiState.groupingTags.orEmpty())
                if (lessons.isNullOrEmpty()) {
                    // Box stacks its children, so this text sits at the top, over the list, which
                    // is still composed and shows the tags.
                    Text(text = stringResource(R.string.nothing_here_text), modifier = Modifier.align(Alignment.TopCenter))
                }
                // An empty or null day scrolls with secondaryListState and a day with lessons with
                // primaryListState, so switching between such days keeps each list's scroll
                // position apart. selectedTag is true only when the tag's title contains "For
                // You", matching case.
                MasterclassLandingLazyListUI(
                    items,
                    if (lessons.isNullOrEmpty()) secondaryListState else primaryListState,
                    onLessonClick = onLessonClick,
                    selectedTag = selectedGroupingTag?.title?.contains("For You") == true,
                    joinCTAClicked = { lesson, index, isJoined ->
                        if (!isJoined) {
                            // Joining a series without mcSeriesId sends an empty id. The join is
                            // tracked right after the request is made, without waiting for its
                            // result.
                            viewModel.joinUnjoinSeries(true, lesson.mcSeriesId ?: "")
                            viewModel.trackSeriesJoined(lesson)
                        } else {
                            // Unjoining is left to the caller; it gets the series id and name,
                            // each "" when missing, and the index the list reported.
                            onUnjoinClick(MasterclassJoinUnjoinData(lesson.mcSeriesId ?: "", index, lesson.mcSeriesName ?: ""))
                        }
                    },
                    onLessonItemSelected = onViewCourseClick,
                    goalSelected = onGroupingTagClick,
                    seeMoreGoalsClicked = { viewModel.showMoreGoals() },
                )
            }
        }
    }
}
