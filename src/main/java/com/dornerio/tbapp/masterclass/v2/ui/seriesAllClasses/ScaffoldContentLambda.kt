/*
 * Renders the body of the series all-classes screen by choosing one of four states from uiState in
 * a fixed priority: loading, error, empty, then the lesson list. The class takes all of its
 * dependencies at construction and exposes invoke as a composable that receives the scaffold
 * padding. Both retry actions ask the view model to reload the series details and all lessons for
 * seriesId. The list branch adds a stay-tuned footer when no upcoming lessons remain and calls
 * jumpToToday once. It also shows a progress indicator at the top or bottom while more past or
 * upcoming lessons load, depending on text and loadingState.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.resource_module.R
import emptyview.emptyViewWithExploreCTAUI
import errorui.TbErrorStateUI
import errorui.TbNoNetworkErrorStateUI
import kotlinx.coroutines.CoroutineScope
import lessoncard.MasterclassLessonCardWithDateUI
import loading.ScreenLoadingUI
import app.errors.NetworkUtils
import app.masterclass.schedule.ScheduleHelper
import allcourses.tagwise.ui.LoadingState
import types.SeriesListItemType
import masterclass.landing.MasterclassSeriesAllClassesViewModel

/**
 * Every value is fixed at construction, so the caller must build a new instance for invoke to see
 * a new uiState, loadingState or todayIndex; text is a MutableState, so reads of its value follow
 * updates.
 */
class ScaffoldContentLambda(
    private val uiState: MasterclassSeriesAllClassesUiState,
    private val context: Context,
    private val onExploreClick: () -> Unit,
    private val viewModel: MasterclassSeriesAllClassesViewModel,
    private val seriesId: String,
    private val coroutineScope: CoroutineScope,
    private val todayIndex: Int,
    private val lazyListState: LazyListState,
    private val loadingState: LoadingState,
    private val onLessonClick: (MasterclassUILessonItem) -> Unit,
    private val text: MutableState<String>,
) {
    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        // The branches are checked in order, so loading outranks an error, and an error outranks
        // an empty lesson list.
        when {
            uiState.areLessonsLoading -> {
                // Connectivity is checked while composing, so an offline device sees the
                // no-network state instead of the loader even while lessons are loading.
                if (NetworkUtils.isOnline(context)) {
                    ScreenLoadingUI(Modifier, isApiLoading = uiState.isSeriesDataLoading, 8)
                } else {
                    TbNoNetworkErrorStateUI(
                        modifier = Modifier.padding(scaffoldPadding)
                    ) {
                        // Connectivity is checked again on retry; if the device is still offline,
                        // the tap does nothing.
                        if (NetworkUtils.isOnline(context)) {
                            viewModel.loadSeriesDetailsById(seriesId)
                            viewModel.loadLessonsBySeriesId(
                                seriesId = seriesId,
                                lessonType = "all"
                            )
                        }
                    }
                }
            }

            // A null, empty or whitespace-only error counts as no error, and composition falls
            // through to the lesson checks.
            !uiState.error.isNullOrBlank() -> TbErrorStateUI(modifier = Modifier.padding(scaffoldPadding)) {
                if (NetworkUtils.isOnline(context)) {
                    viewModel.loadSeriesDetailsById(seriesId)
                    viewModel.loadLessonsBySeriesId(
                        seriesId = seriesId,
                        lessonType = "all"
                    )
                }
            }

            // A null lessons list and an empty one both show the explore call to action.
            uiState.lessons.isNullOrEmpty() -> {
                // Keyed on the series start time, so a later seriesDetail update refreshes the
                // start date.
                val startDate = remember(uiState.seriesDetail?.startTime) {
                    LibsCommon.I(uiState.seriesDetail?.startTime)
                }
                // Keyed on startDate, so the formatted text is recomputed only when the computed
                // start date changes.
                val startDateText = remember(startDate) {
                    ScheduleHelper.formatMonthDay(startDate)
                }
                emptyViewWithExploreCTAUI(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 64.dp, bottom = 6.dp),
                    subtitle = stringResource(
                        R.string.series_starts_from_date,
                        startDateText
                    ),
                    description = stringResource(R.string.join_series_and_tap_bell),
                    exploreCourseCTAText = stringResource(
                        R.string.masterclass_explore_daily_timeline
                    ),
                    onExploreClick = onExploreClick
                )
            }

            else -> {
                // Copies the list, so adding the footer marker leaves uiState.lessons unchanged
                // and the list holds both lesson items and the marker.
                val items = uiState.lessons.toMutableList()
                // The footer is added only when no more upcoming lessons can be loaded, so it
                // always comes after the last lesson.
                if (!uiState.hasMoreUpcomingLessons) {
                    items.add(
                        SeriesListItemType.TYPE_STAY_TUNED_BOTTOM_VIEW
                    )
                }

                // Keyed on Unit, so the jump runs once each time this branch enters composition,
                // not on every recomposition; if the branch is left and entered again, it runs
                // again.
                DisposableEffect(Unit) {
                    jumpToToday(coroutineScope, todayIndex, lazyListState)
                    onDispose { }
                }

                Box(
                    modifier = Modifier
                        .padding(scaffoldPadding)
                        .fillMaxSize()
                ) {
                    LazyColumn(
                        state = lazyListState,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        contentPadding = PaddingValues(
                            top = if (uiState.hasMorePastLessons) 32.dp else 12.dp,
                            bottom = if (uiState.hasMoreUpcomingLessons) 32.dp else 0.dp
                        ),
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Items that are neither a lesson nor the footer marker add nothing to the
                        // list.
                        items.forEachIndexed { index, item ->
                            when {
                                item is MasterclassUILessonItem -> {
                                    // Keys must be unique within the LazyColumn, so each lessonId
                                    // can appear only once in the list.
                                    item(key = SeriesListItemType.TYPE_SERIES_LESSON.value + "-" + item.lessonId) {
                                        MasterclassLessonCardWithDateUI(
                                            modifier = Modifier
                                                .padding(horizontal = 16.dp)
                                                .fillMaxWidth()
                                                .wrapContentHeight(),
                                            title = item.lessonName ?: "",
                                            startTime = item.startTime ?: "",
                                            classType = item.classType,
                                            onItemClick = { onLessonClick(item) }
                                        )
                                    }
                                }
                                item == SeriesListItemType.TYPE_STAY_TUNED_BOTTOM_VIEW -> {
                                    // The index keeps this key separate from lesson keys; the
                                    // marker is added at most once, so the key does not repeat.
                                    item(key = SeriesListItemType.TYPE_STAY_TUNED_BOTTOM_VIEW.value + "-" + index) {
                                        MasterclassStayTunedBottomViewUI()
                                    }
                                }
                            }
                        }
                    }
                    // Matching is case-insensitive, and text.value must be a substring of "past";
                    // for example, "Past" matches, but "upcoming" does not.
                    if (uiState.hasMorePastLessons
                        && "past".contains(text.value, true)
                        && loadingState == LoadingState.IN_PROGRESS
                    ) {
                        apiProgressCircularIndicator(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .align(Alignment.TopCenter)
                        )
                    }
                    // This works like the past check but uses "upcoming" and draws the indicator
                    // at the bottom edge.
                    if (uiState.hasMoreUpcomingLessons
                        && "upcoming".contains(text.value, true)
                        && loadingState == LoadingState.IN_PROGRESS
                    ) {
                        apiProgressCircularIndicator(
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .align(Alignment.BottomCenter)
                        )
                    }
                }
            }
        }
    }
}
