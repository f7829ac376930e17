/*
 * Shows a screen of live classes as tabs over a horizontal pager, with page 0 listing the renleRel
 * entries and page 1 listing pastClasses, each entry drawn by LiveClassCard. The tab row and the
 * pager share the remembered pageIndex: tapping a tab writes it and animates the pager, while
 * swiping reaches it through a snapshotFlow collector, so both stay on the same page. Past classes
 * are requested on demand: when page 1 is composed with an empty non-null list, the caller's
 * getPastData is invoked. Tapping a card builds either course-video or lesson-explore params and
 * passes them with the Context to SelectModule.initSelectChannel.
 */
package com.dornerio.tbapp.base_select_module.allLiveClass

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import components.isDarkMode
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.params.CourseVideoActivityParams
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.channels.SelectModule
import theme.getBodyMedium
import theme.getFootnote
import theme.getTabTitle
import theme.getTypography
import theme.liveGradientEnd
import theme.liveGradientStart
import theme.pastClassChipColor
import theme.secondaryTextColor
import theme.upcomingClassChipColor

/**
 * Stateless about the data: both lists and getPastData come from the caller, and this composable
 * only decides which placeholder or rows to show for each list state (null, empty, or filled).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AllLiveClassPage(
    courseId: String,
    horizontalPagerData: List<String>,
    renleRel: List<DailyScheduleClass.ModuleEntity?>?,
    pastClasses: List<DailyScheduleClass.ModuleEntity?>?,
    isSkillCourse: Boolean,
    isDalteVia: Boolean,
    getPastData:()->Unit
) {
    val context = LocalContext.current
    val initialPage = 0
    // pageIndex is the single selected-page value for the tabs; it starts at page 0 and also seeds
    // the pager's initial page, which rememberPagerState reads only when the state is first
    // created.
    var pageIndex by remember { mutableStateOf(initialPage) }
    // The page count is read from horizontalPagerData.size, e.g. two titles give two pages; any
    // page past index 1 renders an empty LazyColumn because only pages 0 and 1 have content below.
    val pagerState = rememberPagerState(initialPage = pageIndex, pageCount = { horizontalPagerData.size })
    val scope = rememberCoroutineScope()

    // Keyed on currentPage, so the effect restarts whenever the page settles on a new value; the
    // collector copies each distinct page into pageIndex, which is how a swipe moves the tab
    // highlight.
    LaunchedEffect(pagerState.currentPage) {
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { page ->
            pageIndex = page
        }
    }
        Column(modifier = Modifier.fillMaxSize()) {
            TabRow(
                selectedTabIndex = pageIndex,
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface
            ) {
                // One Tab per title, and the title's index doubles as the pager page it selects.
                horizontalPagerData.forEachIndexed { index, text ->
                    Tab(
                        selected = pageIndex == index,
                        onClick = {
                            pageIndex = index
                            scope.launch {
                                // animateScrollToPage suspends, so it runs in the
                                // composition-scoped coroutine scope; pageIndex was already set
                                // above so the tab highlights at once, and the later currentPage
                                // change writes the same value again.
                                pagerState.animateScrollToPage(pageIndex)
                            }
                        },
                        modifier = Modifier.height(48.dp),
                        selectedContentColor = MaterialTheme.colors.onSurface,
                        unselectedContentColor = MaterialTheme.colors.onBackground,
                        content = {
                            Text(
                                text = text,
                                modifier = Modifier.padding(14.dp),
                                color = if (pageIndex == index) MaterialTheme.colors.onSurface else MaterialTheme.colors.secondaryTextColor,
                                style = getTabTitle()
                            )
                        }
                    )
                }
            }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                pageSpacing = 16.dp,
                verticalAlignment = Alignment.Top
        ) { page ->
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Page 0 distinguishes three states: null shows the Oops placeholder, a
                    // non-empty list shows a spacer plus cards, and an empty list shows nothing at
                    // all.
                    if (page == 0) {
                        if (renleRel == null) {
                            item {
                                OopsNoClassesComposable()
                            }
                        }else if(renleRel.isNotEmpty()){
                            item {
                                SpacerComposable()
                            }
                            // The item count includes null entries, which still occupy a slot but
                            // draw nothing, e.g. a list of [A, null, B] yields three items with
                            // two visible cards.
                            items(renleRel.size) { index ->
                                val moduleEntity = renleRel[index]
                                if (moduleEntity != null) {
                                    LiveClassCard(
                                        context,
                                        courseId,
                                        moduleEntity,
                                        isSkillCourse = isSkillCourse,
                                        isDalteVia = isDalteVia
                                    )
                                }
                            }
                        }
                    } else if (page == 1) {
                        // A null past list shows a different placeholder from page 0, and null
                        // here is treated as "no classes" rather than "not loaded", since loading
                        // is tied to the empty case below.
                        if (pastClasses == null) {
                            item {
                                NoClassesComposable()
                            }
                        } else if(pastClasses.isEmpty()){
                            // An empty past list triggers the getPastData fetch from an effect
                            // in an otherwise empty item, so it runs once while that item stays
                            // in composition rather than on every recomposition.
                            item {
                                LaunchedEffect(Unit) {
                                    getPastData()
                                }
                            }
                        }else{
                        // The filled past list is led by BottomSpacerComposable, whereas page 0
                        // leads with SpacerComposable.
                        item {
                            BottomSpacerComposable()
                        }
                        items(pastClasses.size) { index ->
                            val moduleEntity = pastClasses[index]
                            if (moduleEntity != null) {
                                // Passed positionally, the fourth argument true is isPast, which
                                // switches the chip colours and the "Was live on" date wording.
                                LiveClassCard(
                                    context,
                                    courseId,
                                    moduleEntity,
                                    true,
                                    isSkillCourse,
                                    isDalteVia
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one tappable row for a module: an icon, the name, a live/class chip with its date, and a
 * trailing arrow; isPast only changes colours and date text, not the tap behaviour.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LiveClassCard(
    context: Context,
    courseId: String,
    moduleEntity: DailyScheduleClass.ModuleEntity,
    isPast: Boolean = false,
    isSkillCourse: Boolean,
    isDalteVia: Boolean
) {
    // Theme colors
    val containerColor = MaterialTheme.colors.surface

    // The tap target depends on lessonId: null or empty opens course video params built from the
    // module's _id and sectionId, otherwise lesson explore params are used; missing ids are sent
    // as empty strings.
    Card(
        onClick = {
            if (moduleEntity.lessonId.isNullOrEmpty()) {
                val params = CourseVideoActivityParams()
                params.moduleId = moduleEntity._id ?: ""
                params.courseId = courseId
                params.skillCourse = isSkillCourse
                params.sectionId = moduleEntity.sectionId ?: ""
                params.dalteVia = isDalteVia
                // Navigation is not done here; the Context and params are handed as a Pair to
                // SelectModule.initSelectChannel.
                SelectModule.initSelectChannel(Pair(context, params))
            } else {
                val lessonParams = LessonExploreActivityParams()
                lessonParams.courseId = courseId
                // In this branch moduleId carries the lessonId, not the entity's _id.
                lessonParams.moduleId = moduleEntity.lessonId ?: ""
                lessonParams.dalteVia = isDalteVia
                SelectModule.initSelectChannel(Pair(context, lessonParams))
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp, top = 0.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = containerColor,
        elevation = 0.dp
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The leading icon variant follows isDarkMode at composition time.
            Image(
                painter = painterResource(
                    id = if (isDarkMode()) R.drawable.ic_videos_dark_theme else R.drawable.ic_video_outline
                ),
                contentDescription = "video logo",
                modifier = Modifier.padding(top = 4.dp, end = 12.dp)
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text column takes 80% of the inner row width, leaving the rest for the
                // arrow, and the title is cut to one line with an ellipsis.
                Column(modifier = Modifier.fillMaxWidth(0.8f)){
                    Text(
                        text = moduleEntity.entityName ?: "",
                        color = MaterialTheme.colors.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = getBodyMedium()
                    )

                    Row(modifier = Modifier.padding(top = 6.dp)) {
                        // The chip border colour follows isPast, while the gradient background
                        // appears only when isLiveCurrently is true; otherwise a
                        // transparent-to-transparent gradient keeps the same background call with
                        // no visible fill.
                        Row(
                            modifier = Modifier
                                .border(
                                    width = 0.5.dp,
                                    color = if (isPast) MaterialTheme.colors.pastClassChipColor else MaterialTheme.colors.upcomingClassChipColor,
                                    shape = RoundedCornerShape(2.dp)
                                )
                                .background(
                                    brush = if (moduleEntity.isLiveCurrently()) Brush.horizontalGradient(
                                        listOf(liveGradientStart, liveGradientEnd)
                                    ) else Brush.horizontalGradient(
                                        listOf(Color.Transparent, Color.Transparent)
                                    ),
                                    shape = RoundedCornerShape(4.dp)
                                )
                        ) {
                            // isLiveCurrently is evaluated separately for the background, the
                            // icon, the label and its colour, so all four reflect the same check
                            // made during this composition.
                            if (moduleEntity.isLiveCurrently()) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_select_live_course),
                                    contentDescription = "live now icon",
                                    modifier = Modifier
                                        .height(17.dp)
                                        .width(16.dp)
                                        .padding(start = 3.dp, top = 3.dp),
                                    alignment = Alignment.Center
                                )
                            }

                            // A live module shows white text regardless of isPast; otherwise the
                            // label colour matches the border, past or upcoming.
                            Text(
                                text = if (moduleEntity.isLiveCurrently()) stringResource(R.string.live_now_capital) else stringResource(
                                    R.string.live_class_uppercase
                                ),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(
                                        start = 4.dp,
                                        top = 2.dp,
                                        end = 6.dp,
                                        bottom = 2.dp
                                    ),
                                color = if (moduleEntity.isLiveCurrently()) Color.White else if (isPast) MaterialTheme.colors.pastClassChipColor else MaterialTheme.colors.upcomingClassChipColor,
                                style = getTypography()
                            )
                        }

                        val startTime = moduleEntity.startTime
                        // A null startTime is passed as an empty string; when formatMonthDay
                        // returns null no date text is drawn, and past classes get the "Was live
                        // on" prefix, e.g. a formatted value X becomes "Was live on X".
                        val formattedDate = DateUtil.formatMonthDay(startTime ?: "", isPast)
                        formattedDate?.let {
                            Text(
                                text = if (isPast) "Was live on $it" else it,
                                modifier = Modifier.padding(start = 8.dp, top = 2.dp),
                                color = MaterialTheme.colors.secondaryTextColor,
                                style = getFootnote()
                            )
                        }
                    }
                }
                // The trailing arrow is decorative; the whole Card handles the tap.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_blue_rounded),
                    contentDescription = "side arrow"
                )
            }
        }
    }
}
