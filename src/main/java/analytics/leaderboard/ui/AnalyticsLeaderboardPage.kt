/*
 * Builds a scrolling analytics page in Compose from one class-analysis record and an optional
 * course-progress item. A LazyColumn gets up to two items: a study-hours progress view, then a
 * performance card with study hours, a best-in-batch figure, an optional HTML comparison, a bar
 * graph of watch logs and an attendance line. Each of the two info icons opens a popup on tap and
 * closes it three seconds later, through a cancellable job launched in the remembered coroutine
 * scope. Layout callbacks store row heights and icon positions in remembered state, and the popups
 * read those values to place themselves, so their offsets come from the last finished layout pass.
 */
package analytics.leaderboard.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import charts.BarGraph
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAnalysisRankAndScoreData
import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesProgressItem
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.SectionHeading
import components.HtmlText
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.barGraphColor
import theme.headingTextColor
import theme.secondaryTextColor
import theme.valueTextStyle

/**
 * All UI state lives here and is kept in remember: popup flags, pending hide jobs, and measured
 * sizes and positions. It survives recomposition but resets if the page leaves the composition. A
 * null nextSessionData only drops the progress item, while analysisData must be non-null because
 * the card reads it field by field.
 */
@Composable
fun AnalyticsandLeaderboardPage(analysisData: ClassAnalysisRankAndScoreData, nextSessionData: SkillCoursesProgressItem?) {
    // The hide timers start from click callbacks, which are not composable, so they are launched
    // in this scope rather than in a LaunchedEffect.
    val coroutineScope = rememberCoroutineScope()
    // These are raw pixel values from layout. They stay at zero until the rows are first measured,
    // and they go straight into the IntOffset of a popup.
    var firstInfoPopupHeight by remember { mutableStateOf(0) }
    var firstInfoPopupWidth by remember { mutableStateOf(0) }
    // Each flag decides whether its Popup is composed at all. Setting a flag to false removes that
    // popup from the composition.
    var showFirstInfoPopup by remember { mutableStateOf(false) }
    var showSecondInfoPopup by remember { mutableStateOf(false) }
    // Each job holds the pending three-second hide for one popup, so a repeated tap can cancel the
    // old timer before starting a new one. Without it, an earlier timer could close a popup that a
    // later tap had just reopened.
    var firstHideJob by remember { mutableStateOf<Job?>(null) }
    var secondHideJob by remember { mutableStateOf<Job?>(null) }
    // This holds the study-hours info icon's position within its label row, read by the first
    // popup. The attendance icon writes its own position to secondOffset for the second popup.
    var offset by remember { mutableStateOf(Offset.Zero) }
    var secondOffset by remember { mutableStateOf(Offset.Zero) }
    LazyColumn(modifier = Modifier.fillMaxSize()) {

        // The progress view is skipped when there is no session data and also when
        // progressRequired is zero, so a course with nothing required shows nothing here.
        if (nextSessionData != null && nextSessionData!!.progressRequired != 0) {
            item {
                Spacer(modifier = Modifier.height(10.dp))
                // The spacers put a 10 dp gap above the progress view and a 16 dp gap below it,
                // all inside one list item.
                HoursProgressView(nextSessionData!!)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // The whole performance card, attendance line included, depends on watchLogs. With an
        // empty list the page shows at most the progress item.
        if (analysisData.watchLogs.isNotEmpty()) {
            item {
                SectionHeading(
                    stringResource(R.string.performance_overview_with_start_capital),
                    Modifier.wrapContentSize(),
                    10.dp,
                    MaterialTheme.colors.headingTextColor,
                    16.dp,
                    10.dp
                )

                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Column(Modifier.fillMaxWidth()) {

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(10.dp),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // The label, icon and popup share this inner row, so the icon's
                            // positionInParent and the Popup anchor refer to the same parent.
                            Row(
                                modifier = Modifier.onGloballyPositioned {
                                    // Despite the variable's name, it stores the row's measured
                                    // height in pixels. The first popup subtracts this value from
                                    // 130 to get its vertical offset.
                                    firstInfoPopupWidth = it.size.height
                                }
                            ) {
                                Text(
                                    text = stringResource(R.string.total_study_hours),
                                    modifier = Modifier.padding(end = 6.dp),
                                    color = MaterialTheme.colors.secondaryTextColor
                                )

                                // The clickable has a null indication, so a tap shows no ripple.
                                // The remembered MutableInteractionSource keeps one source per
                                // icon across recompositions.
                                Icon(
                                    painter = painterResource(R.drawable.ic_grey_info),
                                    contentDescription = "more info",
                                    modifier = Modifier
                                        .size(16.dp)
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null
                                        ) {
                                            // Each tap restarts the three-second timer in the
                                            // composition's scope. That scope is cancelled when
                                            // this composable leaves the composition, so no timer
                                            // outlives the page.
                                            showFirstInfoPopup = true
                                            // Hide the info popup again after three seconds
                                            firstHideJob?.cancel()
                                            firstHideJob = coroutineScope.launch {
                                                delay(3_000)
                                                showFirstInfoPopup = false
                                            }
                                        }
                                        .onGloballyPositioned {
                                            // The icon's position is taken relative to its parent
                                            // row, which matches the coordinate space the Popup
                                            // offset is built from.
                                            offset = it.positionInParent()
                                        },
                                    tint = MaterialTheme.colors.secondaryTextColor
                                )

                                if (showFirstInfoPopup) {
                                    // The popup is anchored at the bottom-start of the label row,
                                    // with an offset in pixels. The x offset follows the icon's x
                                    // within the row. The y offset is 130 minus the row height: a
                                    // 50 px row gives y = 80, pushing the popup 80 px downward,
                                    // and a taller row moves it closer.
                                    Popup(
                                        alignment = Alignment.BottomStart,
                                        offset = IntOffset(offset.x.toInt(), -firstInfoPopupWidth + 130),

                                        onDismissRequest = { showFirstInfoPopup =
                                            false
                                        }) {
                                        Text(
                                            text = "Total time spent in the content including the time spent on Video Lectures & MCQ Practice",
                                            modifier = Modifier.padding(8.dp)
                                        )
                                    }
                                }
                            }
                            // The best-in-batch value is interpolated exactly as given, next to a
                            // fixed English label rather than a string resource.
                            Text(
                                text = "Best in Batch : ${analysisData.bestInBatchStudyHours}",
                                color = MaterialTheme.colors.onSurface
                            )
                        }

                        // Bottom alignment lines up the large hour value and the comparison text
                        // along their bottom edges.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(10.dp),
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Text(
                                text = analysisData.myTotalStudyHours,
                                color = MaterialTheme.colors.onSurface,
                                style = valueTextStyle
                            )
                            // The comparison appears only when showComparison is true and the
                            // string is non-empty. If either check fails, the row holds just the
                            // hour value.
                            if (analysisData.showComparison && analysisData.testScoreComparison.length > 0)
                                HtmlText(analysisData.testScoreComparison, Modifier.padding(start = 6.dp))
                        }

                        Column(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(horizontal = 16.dp, vertical = 20.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The watch logs go unchanged to BarGraph, together with two fixed dp
                            // sizes and the theme's bar colour.
                            BarGraph(analysisData.watchLogs, 300.dp, 20.dp, MaterialTheme.colors.barGraphColor)
                        }

                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 4.dp),
                            color = Color.DarkGray,
                            thickness = 2.dp
                        )

                        // This row's measured height lands in firstInfoPopupHeight, and only the
                        // attendance popup below reads it.
                        Row(
                            modifier = Modifier.onGloballyPositioned {
                                firstInfoPopupHeight = it.size.height
                            }
                        ) {
                            Text(
                                text = "Attendance: ${analysisData.myAttendance}",
                                modifier = Modifier.padding(start = 10.dp, end = 6.dp, bottom = 10.dp)
                            )

                            Icon(
                                painter = painterResource(R.drawable.ic_grey_info),
                                contentDescription = "more info",
                                modifier = Modifier
                                    .size(16.dp)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) {
                                        // This icon uses the same open-and-auto-hide pattern as
                                        // the study-hours icon. It has its own flag and job, so
                                        // the two timers never cancel each other.
                                        showSecondInfoPopup = true
                                        // Hide the info popup again after three seconds
                                        secondHideJob?.cancel()
                                        secondHideJob = coroutineScope.launch {
                                            delay(3_000)
                                            showSecondInfoPopup = false
                                        }
                                    }
                                    .onGloballyPositioned {
                                        secondOffset = it.positionInParent()
                                    },
                                tint = MaterialTheme.colors.secondaryTextColor
                            )

                            if (showSecondInfoPopup) {
                                // The popup is anchored at the top-start of the attendance row,
                                // with y set to minus the row height minus 80. A 40 px row gives y
                                // = -120, lifting the popup 120 px above the row's top edge. The x
                                // offset comes from the attendance icon's position, as for the
                                // first popup.
                                Popup(
                                    alignment = Alignment.TopStart,
                                    offset = IntOffset(
                                        secondOffset.x.toInt(),
                                        -firstInfoPopupHeight - 80
                                    ),
                                    onDismissRequest = { showSecondInfoPopup = false }) {
                                    Text("Total number of lectures & resources you have attended or accessed out of total lectures & resources in the course")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
