/*
 * Builds a scrolling analytics page from one UI model, adding each section only when its data is
 * non-null: an activity card with a bar graph or an empty-state axis, a total DrameFen block, a
 * tests-and-notes block and a weekly leaderboard. Two LiveData events from the view model drive
 * the list's scroll position. A scroll-to-index event jumps to the position that
 * findWeeklyLeaderboardIndex returns. A loading event jumps to the position given by
 * getAnalyticsItemCount. These positions are used directly as LazyColumn item positions, so they
 * only land correctly if they count items in the order built here, leading spacer included.
 */
package brivoRio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornerio.tbapp.base_tb_super.analytics.models.SuperGoalAnalyticsAndLeaderboardUIModel
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.SectionTitle
import kotlinx.coroutines.launch
import analytics.leaderboard.SuperGoalAnalyticsAndLeaderboardViewModel
import androidx.compose.runtime.currentComposer
import app.analytics.totalstudyhours.TotalStudyHoursComposeUi
import app.chart.BarGraph
import app.ui.theme.chartLabelColor
import theme.dividerColor
import app.ui.theme.labelFontFamily
import app.ui.theme.swatch006
import dramefen.TotalDrameFenComponent
import dramefen.testAndNotesAnalyticsComponent
import weekly.leaderboard.ui.WeeklyLeaderBoardComponent

@Composable
fun SuperGoalAnalyticsPage(
    uiData: SuperGoalAnalyticsAndLeaderboardUIModel,
    viewModel: SuperGoalAnalyticsAndLeaderboardViewModel
) {
    // observeAsState yields null until the LiveData first emits, and each later emission
    // recomposes the page.
    val scrollToIndex by viewModel.getScrollToIndexEvent().observeAsState()

    // The list state and coroutine scope are remembered, so they survive recomposition and later
    // scroll calls act on the same list.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    val showLoading by viewModel.getShowLoadingEvent().observeAsState()

    // The effect restarts only when the observed value changes, so emitting an equal value again
    // does not scroll a second time. The value itself is only checked for null, and the target
    // position comes from the view model.
    LaunchedEffect(scrollToIndex) {
        if (scrollToIndex != null) {
            val index = viewModel.findWeeklyLeaderboardIndex()
            // A negative index means the leaderboard was not found, so no scroll happens.
            if (index >= 0) {
                // An offset of zero puts the item's top edge at the top of the viewport.
                scope.launch { listState.scrollToItem(index, scrollOffset = 0) }
            }
        }
    }

    // Keyed on the loading flag, so it runs on each change but scrolls only when the flag is true,
    // not when it is false or null.
    LaunchedEffect(showLoading) {
        if (showLoading == true) {
            // With a count of N, this scrolls to position N, which is the item just after the
            // first N items.
            scope.launch { listState.scrollToItem(viewModel.getAnalyticsItemCount()) }
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        state = listState
    ) {
        // This spacer is always item 0, so every section below starts at position 1 or later.
        item {
            Spacer(modifier = Modifier.fillMaxWidth().height(20.dp))
        }

        // The whole activity card is a single list item. When this data is null the item is
        // skipped, and every later section moves up by one position.
        uiData.classAnalysisRankAndScoreData?.let { rankScoreData ->
            // Axis labels shown when there is no graph data
            val mins = listOf("Mins", "120", "90", "60", "30", "10")
            item {
                SectionTitle(
                    text = stringResource(id = R.string.your_activities_title),
                    topPadding = 0.dp,
                    startPadding = 0.dp,
                    bottomPadding = 16.dp
                )
                Surface(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                    ) {
                        TotalStudyHoursComposeUi.renderTotalStudyHours(rankScoreData, null, true, currentComposer, 0, 0)
                        // This flag selects between the real bar graph and the fallback layout of
                        // axis labels, a no-logs message, a divider and a date row.
                        if (rankScoreData.graphDataAvailable) {
                            Column(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth()
                                    .padding(top = 12.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                BarGraph(
                                    weekdays = rankScoreData.watchLogs,
                                    chartHeight = 180.dp,
                                    maxBarWidth = 20.dp,
                                    barColor = MaterialTheme.colors.swatch006
                                )
                            }
                        } else {
                            // The labels column sits to the left and wraps its width, and the
                            // no-logs content fills the rest of the row.
                            Row(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
                                Column(
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .padding(end = 13.dp),
                                    horizontalAlignment = Alignment.End
                                ) {
                                    // Each label gets 10dp of bottom padding, so the six labels
                                    // stack from "Mins" at the top down to "10".
                                    mins.forEach {
                                        Text(
                                            text = it,
                                            modifier = Modifier.padding(bottom = 10.dp),
                                            color = MaterialTheme.colors.chartLabelColor,
                                            style = TextStyle(
                                                fontSize = 8.sp,
                                                fontWeight = FontWeight(400),
                                                fontFamily = labelFontFamily,
                                                letterSpacing = 0.25.sp,
                                                textAlign = TextAlign.Right
                                            )
                                        )
                                    }
                                }
                                TotalStudyHoursComposeUi.renderNoTimeSpentLogs(Modifier, viewModel, currentComposer, 0, 0)
                            }

                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 11.dp, bottom = 12.dp),
                                color = dividerColor
                            )

                            // Each date takes 26dp with 16dp between dates, so n dates span 26n +
                            // 16(n − 1) dp after the 30dp start padding. For example, 7 dates span
                            // 182 + 96 = 278dp.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 30.dp),
                                horizontalArrangement = Arrangement.Start
                            ) {
                                rankScoreData.watchLogs.forEachIndexed { index, watchLogs ->
                                    val date = watchLogs.date ?: ""
                                    Text(
                                        text = date,
                                        modifier = Modifier.width(26.dp),
                                        color = MaterialTheme.colors.chartLabelColor,
                                        style = TextStyle(
                                            fontSize = 8.sp,
                                            fontWeight = FontWeight(400),
                                            fontFamily = labelFontFamily,
                                            letterSpacing = 0.25.sp,
                                            textAlign = TextAlign.Center
                                        )
                                    )
                                    // Spacers go only between dates, not after the last one. One
                                    // log gives no spacer, and an empty list draws an empty row.
                                    if (index < rankScoreData.watchLogs.size - 1) {
                                        Spacer(modifier = Modifier.width(16.dp))
                                    }
                                }
                            }
                        }
                    }
                }
                // This spacer sits inside the same item, so the gap before the next section
                // scrolls with the card.
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
            }
        }

        // The view model is passed in so the DrameFen component can use it directly.
        uiData.totalDrameFenUiData?.let {
            item {
                TotalDrameFenComponent(
                    totalDrameFenUiData = it,
                    viewModel = viewModel
                )
                // A Spacer has no content of its own, so top padding of 10dp gives it 10dp of
                // height.
                Spacer(
                    modifier = Modifier.padding(top = 10.dp)
                )
            }
        }

        // Unlike the other components, this one receives only its data and no view model.
        uiData.testsAndNotesAnalyticsUiData?.let {
            item {
                testAndNotesAnalyticsComponent(
                    testAndNotesAnalyticsUiData = it
                )
                Spacer(
                    modifier = Modifier.padding(top = 10.dp)
                )
            }
        }

        uiData.weeklyLeaderboardUiData?.let {
            // A fixed key keeps this item's identity stable as earlier sections appear or
            // disappear. This is the item the scroll-to-index event targets.
            item(key = "weeklyLeaderBoardComponent") {
                // The same view model object is passed as both the CTA handler and the share
                // handler, so its type satisfies both parameter types.
                WeeklyLeaderBoardComponent(
                    weeklyLeaderboardUiData = it,
                    weeklyLeaderboardCTAViewModel = viewModel,
                    weeklyLeaderboardShareViewModel = viewModel
                )
                Spacer(
                    modifier = Modifier.padding(top = 10.dp)
                )
            }
        }
    }
}
