/*
 * Shows a course page's horizontal pager with up to two pages: a syllabus page, and a related
 * courses page that exists only when a course item is given. The syllabus page can start with demo
 * video cards, then lists each subject as a SubjectTabRow and ends with a full syllabus button.
 * The related page shows tag filter chips, up to three course cards and a view all button. The
 * caller sets the starting page through initialPage and hears of page changes through
 * onPageChange. Each click path branches on useFragmentNavigation to either a channel or module
 * dispatch or a direct activity start, and sends analytics events alongside.
 */
package com.dornerio.tbapp.tb_super.coursePageV2.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.base_tb_super.R
import com.dornerio.tbapp.base_tb_super.freelessonscompose.RenderBeldaRixCardKt
import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel
import com.dornerio.tbapp.model.courses.allcourses.Class
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.tb_super.coursePageV2.models.DalteViaUIModel
import com.dornerio.tbapp.tb_super.dalteViaCurriculum.DalteViaCurriculumActivity
import com.dornerio.tbapp.tb_super.dalteViaCurriculum.presentation.trackCurriculumClick
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.SuperPromotedVideoLessonActivity
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.AllCoursesActivity
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.sendFreeLessonViewed
import app.channels.SelectModule
import components.FilledSmallBadge
import components.TbAppFilledButtonLarge
import ui.components.TbAppOutlinedButtonMedium
import course.card.AllCourseCardItem
import app.selectcourse.SuperSyllabus
import coursetags.SyriLinCoursesTagRow
import obredex.coursepage.sendCurriculumViewedEvent
import obredex.coursepage.sendSuperExploredEvent
import app.telravia.ui.BaseObreDexModule
import app.telravia.ui.TelraViaComposablesKt.filterChip
import theme.arrowTint
import theme.demoIndicator
import theme.freeBadgeGradientEnd
import theme.freeBadgeGradientStart
import app.ui.theme.TypographyKt.getBodyMedium
import app.ui.theme.TypographyKt.getCaptionLight
import app.ui.theme.TypographyKt.getTitleLarge
import theme.secondaryText

/**
 * Hosts the two pages and connects them to the caller: the caller's nestedScroll connection is
 * attached to the pager, page changes are reported back, and filter and course card clicks are
 * forwarded unchanged to RelatedCoursesTab.
 */
@Composable
fun SyllabusAndRelatedCoursesPager(
    uiModel: DalteViaUIModel,
    initialPage: Int = 0,
    nestedScroll: NestedScrollConnection,
    goalId: String,
    goalName: String,
    courseItem: SyriLinCoursesItem?,
    useFragmentNavigation: Boolean,
    onCourseSyllabusClick: () -> Unit,
    onPageChange: (Int) -> Unit,
    onFilterClicked: (String) -> Unit,
    courseCardClicked: (String, String) -> Unit,
) {
    val context = LocalContext.current
    // The related courses page only exists when a course item is available
    val pagerState = rememberPagerState(
        pageCount = {
            courseItem?.let { 2 } ?: 1
        }
    )

    // Keyed on the current page, so it runs once on first composition, reporting page 0, and again
    // after every settled page change, including the scroll started by initialPage below.
    LaunchedEffect(pagerState.currentPage) {
        onPageChange(pagerState.currentPage)
    }

    // Keyed on initialPage, so the pager animates to the requested page on first composition and
    // again whenever the caller passes a different value; an unchanged value does not scroll back.
    LaunchedEffect(initialPage) {
        pagerState.animateScrollToPage(initialPage)
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(nestedScroll),
        contentPadding = PaddingValues(vertical = 16.dp),
        pageSpacing = 0.dp,
        verticalAlignment = Alignment.Top,
    ) { page ->
        when (page) {
            // If syllabusList is null or empty, page 0 still exists but renders nothing, and the
            // full syllabus button is not shown either.
            0 -> {
                uiModel.syllabusList
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { syllabusList ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The demo section is shown only when lessonsList has at least one
                            // entry, which is also why the force unwrap on lessonsList below
                            // cannot fail here.
                            if (uiModel.lessonsList.isNullOrEmpty().not()) {
                                Text(
                                    text = "Demo Videos",
                                    style = getCaptionLight(),
                                    color = MaterialTheme.colors.onSurface
                                )

                                Spacer(Modifier.height(12.dp))
                                // Only lessons with a non-null moduleId react to a tap; for those
                                // the viewed event is sent before the lesson activity is launched,
                                // with the moduleId as entityId.
                                RenderBeldaRixCardKt.RenderBeldaRixCards(
                                    uiModel.lessonsList!!,
                                    0L,
                                    0.dp.value,
                                    { lesson: LessonModel ->
                                        lesson.moduleId?.let {
                                            // A missing goal title is sent as an empty string
                                            // rather than skipping the event.
                                            sendFreeLessonViewed(lesson, goalId, uiModel.courseId, uiModel.goalMeta?.goalTitle ?: "", context)
                                            SuperPromotedVideoLessonActivity.launch(
                                                context = context,
                                                goalId = goalId,
                                                courseId = uiModel.courseId,
                                                entityId = it,
                                                promoEntityLessonId = lesson.id,
                                                parentType = "class"
                                            )
                                        }
                                    },
                                    currentComposer, 0, 2
                                )

                                Spacer(Modifier.height(18.dp))
                            }

                            // Picks the singular only for exactly one entry, for example 1 gives
                            // "1 Subject" and 4 gives "4 Subjects".
                            Text(
                                text = "${syllabusList.size}${if (syllabusList.size == 1) " Subject" else " Subjects"}",
                                style = getCaptionLight(),
                                color = MaterialTheme.colors.onSurface
                            )

                            // Each subject gets a 12dp gap above its row. The course name is built
                            // with toString on a nullable value, so a missing course overview
                            // passes the literal text "null", the same fallback the full syllabus
                            // event below uses.
                            syllabusList.forEach { syllabusItem ->
                                Spacer(modifier = Modifier.height(12.dp))
                                SubjectTabRow(
                                    subject = syllabusItem,
                                    courseId = uiModel.courseId,
                                    courseName = uiModel.courseOverView?.goalName.toString(),
                                    goalId = goalId,
                                    goalName = goalName,
                                    openFromActivity = useFragmentNavigation,
                                    onCourseSyllabusClick = { onCourseSyllabusClick() },
                                )
                            }

                            Spacer(Modifier.height(12.dp))
                            // Opens the curriculum at the first subject. Reading index 0 cannot
                            // fail because this block only runs for a non-empty list. Navigation
                            // happens first, then the caller's onCourseSyllabusClick, then the
                            // explored and curriculum viewed events.
                            TbAppFilledButtonLarge(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(id = ResourceR.string.view_full_syllabus),
                                onClick = {
                                    val firstModule = syllabusList[0]
                                    if (useFragmentNavigation) {
                                        // With fragment navigation the context and first subject
                                        // are handed to SelectModule as a pair, and no activity is
                                        // started here.
                                        SelectModule.initSelectChannel(
                                            Pair(context, firstModule)
                                        )
                                    } else {
                                        // Without fragment navigation the curriculum activity is
                                        // started with the first subject's goal name, index and
                                        // name; the trailing false is passed as is.
                                        DalteViaCurriculumActivity.start(
                                            context,
                                            goalId,
                                            uiModel.courseId,
                                            firstModule.goalName,
                                            firstModule.index,
                                            firstModule.name,
                                            false
                                        )
                                    }
                                    onCourseSyllabusClick()
                                    sendSuperExploredEvent(
                                        goalId = goalId,
                                        courseName = uiModel.courseOverView?.goalName ?: "null",
                                        context = context,
                                        category = "ViewFullCurriculum",
                                        clickText = "View Full Curriculum",
                                        isLive = uiModel.courseOverView?.isClassTypeLiveClass ?: false,
                                    )
                                    sendCurriculumViewedEvent(
                                        context = context, courseId = uiModel.courseId, dalteViaPageUiModel = uiModel
                                    )
                                },
                            )
                        }
                    }
            }

            // The page count is 2 only when courseItem is non-null, but the let still guards the
            // null case so this branch draws nothing if it is ever reached without a course item.
            1 -> {
                courseItem?.let {
                    RelatedCoursesTab(
                        goalId = goalId,
                        goalName = goalName,
                        courseItem = it,
                        useFragmentNavigation = useFragmentNavigation,
                        onFilterClicked = onFilterClicked,
                        courseCardClicked = courseCardClicked
                    )
                }
            }
        }
    }
}

/**
 * Builds the related courses page from one SyriLinCoursesItem: optional tag filters, up to three
 * course cards taken from its course list, and a view all button. Tag selection is never changed
 * here; taps on unselected tags go to onFilterClicked, so the caller must supply an updated
 * courseItem to change what is shown.
 */
@Composable
fun RelatedCoursesTab(
    goalId: String,
    goalName: String,
    courseItem: SyriLinCoursesItem,
    useFragmentNavigation: Boolean,
    onFilterClicked: (String) -> Unit,
    courseCardClicked: (String, String) -> Unit,
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Filter chips appear only when view-all is enabled. More than 3 tags use
        // SyriLinCoursesTagRow, 3 or fewer use the plain chip row.
        if (courseItem.showViewAll) {
            // A null tags list shows no filters at all, while an empty list falls into the plain
            // chip row and shows nothing.
            courseItem.tagsList?.let { tagsList ->
                if (tagsList.size > 3) {
                    // Tapping an already selected tag does nothing, so a filter can't be cleared
                    // by tapping it again from this row.
                    SyriLinCoursesTagRow(tagsList = tagsList) { _: Int, tagStats: TagStats ->
                        if (tagStats.isSelected.not()) {
                            onFilterClicked(tagStats.id)
                        }
                    }
                } else {
                    // Missing titles and ids are shown as empty strings in the chip, and the same
                    // rule applies here as above: only unselected chips trigger onFilterClicked.
                    LazyRow {
                        items(tagsList) { tagStats ->
                            filterChip(
                                tagStats.titles ?: "",
                                tagStats.id ?: "",
                                tagStats.isSelected,
                                null, { _: String ->
                                if (tagStats.isSelected.not()) {
                                    onFilterClicked(tagStats.id)
                                }
                            }, currentComposer, 0, 8)
                        }
                    }
                }
            }
        }

        // Only the first three entries are considered, and entries that are not Class are skipped
        // with no card and no spacer, so fewer than three cards can appear.
        courseItem.coursesList?.take(3)?.forEach { course ->
            if (course is Class) {
                // Total of live classes, videos and doubt classes
                val liveClassCount =
                    ((course.classInfo?.classFeature?.features as? List<*>)?.map { it as? Map<*, *> }?.fold(0) { acc, featuresItem ->
                        var sum = acc
                        // Feature entries that are not maps become null and add nothing. For
                        // features [Live Class 10, Video 25, Notes 5] the sum is 10 + 25 = 35, so
                        // totalLesson is "35". A missing features list gives "0". Counts are read
                        // as any Number and truncated, so 4.0 adds 4.
                        if ((featuresItem?.get("type") ?: "") == "Live Class") {
                            sum += (featuresItem?.get("count") as? Number)?.toInt() ?: 0
                        }
                        if ((featuresItem?.get("type") ?: "") == "Video") {
                            sum += (featuresItem?.get("count") as? Number)?.toInt() ?: 0
                        }
                        if ((featuresItem?.get("type") ?: "") == "Doubt Class") {
                            sum += (featuresItem?.get("count") as? Number)?.toInt() ?: 0
                        }
                        sum
                    } ?: 0).toString()
                // Missing coaching name and language both become empty strings. The language is
                // the title of the first language tag, and it is used only when the tag list is
                // non-empty.
                val model = GoalCourseModel(
                    courseId = course.id,
                    courseName = course.titles,
                    facultyName = course.coachingName ?: "",
                    languageInfo = (course.classProperties?.languagesTags?.takeIf { it.isNotEmpty() })?.let {
                        course.classProperties?.languagesTags?.firstOrNull()?.title
                    } ?: "",
                    imageUrl = course.courseLogo,
                    totalLesson = liveClassCount,
                    goalId = goalId
                )
                // The card gets 16dp of top padding only when courseBadge is non-empty and not
                // "none". For example, "bestseller" gives 16dp, while "none", an empty value or a
                // null badge gives 0dp.
                val topPadding =
                    course.classProperties.courseBadge?.let {
                        if (it.isNotEmpty() && course.classProperties.courseBadge != "none") 16.dp else 0.dp
                    } ?: 0.dp
                // On click, the related course click is reported with the course title first. The
                // id of the currently selected tag, or an empty string if none is selected, is
                // then passed as bannerId. The goal name sent is the fixed landing page label, not
                // the goalName parameter.
                AllCourseCardItem(
                    courseModel = model,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = topPadding,
                        end = 16.dp
                    ),
                    goalName = goalName,
                    cardBadgeDetails = course.getCardBadgeDetails(
                        course,
                    ),
                    onClick = {
                        courseCardClicked("RelatedCourseClicked", course.titles)
                        val selectedTag =
                            courseItem.tagsList?.find { it.isSelected == true }?.id ?: ""
                        DalteViaActivity.start(
                            context = context,
                            courseId = course.id,
                            goalId = goalId,
                            goalName = "ZalteTia Landing Page",
                            bannerId = selectedTag,
                        )
                    }
                )
                // A 12dp gap follows every shown card, including the last one before the view all
                // button.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }

        // The label is read during composition because the onClick lambda below runs outside
        // composition, where stringResource can't be called.
        val viewAllCoursesText = stringResource(id = R.string.zaltetia_view_all_courses)
        TbAppOutlinedButtonMedium(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = viewAllCoursesText,
            backgroundColor = Color.White.value.toLong(),
            onClick = {
                if (useFragmentNavigation) {
                    // The fragment is opened on its courses tab, selected by the localized courses
                    // string from the resource module.
                    val params = ZaltetiaFragmentParams(
                        goalId,
                        goalName,
                        selectedTab = context.getString(ResourceR.string.courses)
                    )
                    // Context, params and the START_ZALTETIA_FRAGMENT target are sent together as
                    // one Triple for the module to handle.
                    BaseObreDexModule.dispatchTriple(
                        Triple(context, params, BaseObreDexModule.NavigationTarget.START_ZALTETIA_FRAGMENT)
                    )
                } else {
                    // The activity path passes three empty strings and a fixed source label
                    // alongside the goal id and name.
                    AllCoursesActivity.start(
                        context,
                        goalId,
                        goalName,
                        "",
                        "",
                        "",
                        "ZalteTia Course"
                    )
                }
            }
        )
    }
}

/**
 * Draws one tappable syllabus subject card. Demo subjects get a left colour strip, a free badge
 * and different title and count wording. A tap notifies the caller, tracks the curriculum click
 * and then opens the curriculum either through SelectModule or by starting the curriculum
 * activity, depending on openFromActivity.
 */
@Composable
fun SubjectTabRow(
    subject: SuperSyllabus,
    courseId: String,
    courseName: String,
    goalId: String,
    goalName: String,
    openFromActivity: Boolean,
    onCourseSyllabusClick: () -> Unit,
) {
    val context = LocalContext.current
    val isDemo = subject.isDemo
    // IntrinsicSize.Min makes the row exactly as tall as its content, which lets the demo strip's
    // fillMaxHeight match the card height. The clip comes before background so the surface colour
    // gets rounded corners. Because clickable comes after the end padding, taps in that 16dp end
    // strip are not handled.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.surface)
            .padding(end = 16.dp)
            .clickable {
                // The caller's callback runs before tracking and navigation, matching the order in
                // the full syllabus button.
                onCourseSyllabusClick()
                trackCurriculumClick(
                    context,
                    subject.name,
                    courseId,
                    courseName,
                    goalId,
                    subject.goalName
                )
                // When true, the context and this subject go to SelectModule as a pair; when
                // false, the curriculum activity is started directly.
                if (openFromActivity) {
                    SelectModule.initSelectChannel(
                        Pair(context, subject)
                    )
                } else {
                    // Passes the subject's own name, in the same slot the full-syllabus button
                    // uses.
                    DalteViaCurriculumActivity.start(
                        context,
                        goalId,
                        courseId,
                        subject.goalName,
                        subject.index,
                        subject.name,
                        false
                    )
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 4dp demo strip together with the 12dp start padding below gives the same 16dp inset
        // that non-demo rows get from uniform padding, so text lines up across both kinds of rows.
        if (isDemo) {
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(4.dp)
                    .background(MaterialTheme.colors.demoIndicator)
            )
        }
        // The weight makes the text column take all the width left after the strip and the arrow,
        // so the arrow stays at the end.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(
                    if (isDemo) PaddingValues(
                        start = 12.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ) else PaddingValues(16.dp)
                )
        ) {
            Row(
                modifier = Modifier,
            ) {
                // A demo subject shows its own name only when it has more than one chapter. With
                // 1, 0 or null chapters (null counts as 0) it shows "Demo Lesson". A non-demo
                // subject always shows its name.
                Text(
                    text = if (isDemo) if ((subject.numberOfChapters ?: 0) > 1) subject.name else "Demo Lesson" else subject.name,
                    style = getBodyMedium(),
                    color = MaterialTheme.colors.onSurface
                )
                // The free badge and its 4dp gap appear only for demo subjects, next to the title.
                if (isDemo) {
                    Spacer(modifier = Modifier.width(4.dp))
                    FilledSmallBadge(
                        text = stringResource(id = R.string.free_title),
                        brush = Brush.horizontalGradient(
                            listOf(freeBadgeGradientStart, freeBadgeGradientEnd)
                        )
                    )
                }
            }

            // The count line is omitted only when numberOfChapters is null; 0 is still shown. Demo
            // subjects use the video plural and others use the chapter plural, each chosen by the
            // same count.
            subject.numberOfChapters?.let {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = "$it ${
                        pluralStringResource(
                            if (isDemo) R.plurals.video
                            else R.plurals.chapter,
                            it
                        )
                    }",
                    style = getTitleLarge(),
                    color = MaterialTheme.colors.secondaryText
                )
            }
        }

        // The arrow is drawn outside the weighted column, so it sits at the end of the row inside
        // the 16dp end padding.
        Icon(
            painter = painterResource(id = R.drawable.ic_right_arrow_thin_rounded),
            contentDescription = "Arrow",
            tint = MaterialTheme.colors.arrowTint
        )
    }
}
