/*
 * Renders a horizontal pager of course tabs for one goal, choosing each page's content from the
 * title of the tag at that page's index in uiModel.customTags. A page titled "All Courses" lists
 * uiModel.allCourses and asks for more through loadMoreAllCourses as the list nears its end. A
 * page titled "For You" lists uiModel.forYouCourses and may add an edit-preferences button. Any
 * other page lists that tag's sub-tags as rows that open a further course list. When
 * checkForPreferences is true, the lists held on the shared uiModel are shortened before items are
 * built, so the change outlasts a single page.
 */
package app.goal.allcourses

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.base_tb_super.ui.IxbeVexCardItem
import com.dornerio.tbapp.models.params.feedbackQuestion.FeedbackQuestionActivityParams
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.IxbeVexCardDataModel
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.AllCoursesActivity
import com.dornerio.ui_kit.extensions.noRippleClickable
import components.TbAppOutlinedButtonLarge
import course.card.AllCourseCardItem
import app.garrirex.CourseModel
import allcourses.tagwise.ui.trackSpecificCourseClick
import goalpreference.GoalPreferenceUtil
import quabenor.QuabeNorHolder
import theme.dividerColor
import theme.listItemTextStyle
import app.garmenia.AllCoursesWithPreferencesUiModel

/**
 * The caller owns state, so its page count decides which customTags indices are reached;
 * loadMoreAllCourses receives the number of courses already held in uiModel.allCourses.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GoalAllCoursesPageWithPreference(
    modifier: Modifier = Modifier,
    state: PagerState,
    tabIndex: Int,
    uiModel: AllCoursesWithPreferencesUiModel,
    goalId: String,
    goalTitle: String,
    checkForPreferences: Boolean = false,
    loadMoreAllCourses: (size: Int) -> Unit
) {
    // Read once per composition and captured by every click lambda below, both for tracking and
    // for starting screens.
    val context = LocalContext.current
    // The page index doubles as the index into uiModel.customTags, both for choosing the content
    // and for the tag ids passed on clicks.
    HorizontalPager(
        modifier = modifier,
        state = state
    ) { page ->
        val listState1 = rememberLazyListState()

        // derivedStateOf re-reads layoutInfo whenever the list scrolls or lays out again; the
        // effect below restarts only when the visible-items list differs from the one it last ran
        // with.
        val layoutInfo by remember { derivedStateOf { listState1.layoutInfo } }

        // Requests the next page of courses once the list nears its end
        LaunchedEffect(layoutInfo.visibleItemsInfo) {
            // Pagination is keyed to the page being composed, the same page the list below is
            // built for. The lookup throws if customTags has no entry for this page index.
            if (uiModel.customTags[page].title == "All Courses") {
                // Null when no item is visible, for example before the first layout or with an
                // empty list.
                val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
                // The range covers indices size-3 up to size-1, the last index included. With
                // 10 courses a load fires when the last visible item is 7, 8 or 9. A null index
                // never matches.
                val isScrolledToEnd =
                    (uiModel.allCourses.size - 3 until uiModel.allCourses.size).contains(
                        lastVisibleItemIndex
                    )
                // The effect runs again on every change of the visible items while the last one
                // stays in range, so loadMoreAllCourses can be called several times with the same
                // size. When checkForPreferences has cut allCourses to two entries, the range is
                // -1 until 2, so a last visible index of 0 or 1 triggers a load.
                if (isScrolledToEnd) {
                    loadMoreAllCourses(uiModel.allCourses.size)
                }
            }
        }

        // All three kinds of page share this one list and its per-page state; the 24dp bottom
        // padding leaves space after the last row.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = listState1,
            contentPadding = PaddingValues(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 24.dp
            ),
        ) {
            // Runs inside the LazyColumn content lambda before any items are declared, so the
            // items below see the shortened lists.
            if (checkForPreferences) {
                // The shortened list is written back into uiModel itself rather than into a local
                // copy, so every page and every later recomposition reads it; with 5 courses only
                // indices 0 and 1 remain.
                if (uiModel.allCourses.size > 2) {
                    uiModel.allCourses = uiModel.allCourses.subList(0, 2)
                }
                if (uiModel.forYouCourses.size > 2) {
                    uiModel.forYouCourses = uiModel.forYouCourses.subList(0, 2)
                }
            }
            // The match is exact: a tag titled "For You" goes to the branch below, and any other
            // title goes to the sub-tag list.
            if (uiModel.customTags[page].title == "All Courses") {
                // Keys come from the position, not the course id, so whatever course sits at a
                // given index is treated as the same item. Items that are neither CourseModel nor
                // IxbeVexCardDataModel match no branch of the when and draw nothing.
                itemsIndexed(
                    items = uiModel.allCourses,
                    key = { i, _ -> "All Courses_$i" },
                    contentType = { _, _ -> null },
                ) { _, course ->
                    when (course) {
                        is CourseModel -> {
                            // Copies only the fields the card needs and stamps each course with
                            // this composable's goalId.
                            val courseModel = GoalCourseModel(
                                courseId = course.id,
                                courseName = course.courseName,
                                facultyName = course.facultyName,
                                language = course.languageInfo,
                                thumbnail = course.img,
                                lessonsCount = course.lessonsCount,
                                goalId = goalId
                            )
                            // The action logs the click first and then starts DalteViaActivity;
                            // the tag id is read from uiModel.customTags when the click happens,
                            // not when the card is composed.
                            AllCourseCardItem(
                                course = courseModel,
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    top = if (course.goalCourseCardBadgeDetails.ribbonText == "") {
                                        // An empty ribbonText gives 6dp of top padding and any
                                        // other text gives 16dp, so a ribbon such as "Bestseller"
                                        // yields 16dp; no bottom padding is set.
                                        6.dp
                                    } else {
                                        16.dp
                                    },
                                    end = 16.dp
                                ),
                                goalTitle = goalTitle,
                                categoryType = course.goalCourseCardBadgeDetails,
                                action = {
                                    trackSpecificCourseClick(
                                        goalId, goalTitle, context, "SpecificCourseClicked", courseModel.courseName
                                    )
                                    DalteViaActivity.start(
                                        context = context,
                                        id = courseModel.courseId,
                                        goalId = courseModel.goalId,
                                        source = "ZalteTia All Courses",
                                        tagId = uiModel.customTags[page].id
                                    )
                                }
                            )
                        }
                        is IxbeVexCardDataModel -> {
                            // Live cards get 16dp padding on every side and send a different
                            // source string from the CourseModel branch.
                            IxbeVexCardItem(
                                course,
                                PaddingValues(horizontal = 16.dp, vertical = 16.dp),
                            ) {
                                // The tracked name is the card's title, and the goal id comes from
                                // the composable's parameter, because this model is not wrapped in
                                // a GoalCourseModel.
                                trackSpecificCourseClick(
                                    goalId, goalTitle, context, "SpecificCourseClicked", course.title
                                )
                                DalteViaActivity.start(
                                    context = context,
                                    id = course.id,
                                    goalId = goalId,
                                    source = "ZalteTia All Live Courses",
                                    tagId = uiModel.customTags[page].id
                                )
                            }
                            // Only live cards are followed by a divider; CourseModel cards are
                            // drawn without one.
                            Divider(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth(),
                                color = MaterialTheme.colors.dividerColor,
                                thickness = 1.dp
                            )
                        }
                    }
                }
            } else {
                // Renders cards the same way as the All Courses branch, but over forYouCourses and
                // without pagination, since the effect above only loads for the All Courses page.
                if (uiModel.customTags[page].title == "For You") {
                    itemsIndexed(
                        items = uiModel.forYouCourses,
                        key = { i, _ -> "For You_$i" },
                        contentType = { _, _ -> null },
                    ) { _, course ->
                        when (course) {
                            is CourseModel -> {
                                val courseModel = GoalCourseModel(
                                    courseId = course.id,
                                    courseName = course.courseName,
                                    facultyName = course.facultyName,
                                    language = course.languageInfo,
                                    thumbnail = course.img,
                                    lessonsCount = course.lessonsCount,
                                    goalId = goalId
                                )
                                // For You cards pass the same source strings as the All Courses
                                // branch, so the two pages are not told apart by source.
                                AllCourseCardItem(
                                    course = courseModel,
                                    modifier = Modifier.padding(
                                        start = 16.dp,
                                        top = if (course.goalCourseCardBadgeDetails.ribbonText == "") {
                                            6.dp
                                        } else {
                                            16.dp
                                        },
                                        end = 16.dp
                                    ),
                                    goalTitle = goalTitle,
                                    categoryType = course.goalCourseCardBadgeDetails,
                                    action = {
                                        trackSpecificCourseClick(
                                            goalId, goalTitle, context, "SpecificCourseClicked", courseModel.courseName
                                        )
                                        DalteViaActivity.start(
                                            context = context,
                                            id = courseModel.courseId,
                                            goalId = courseModel.goalId,
                                            source = "ZalteTia All Courses",
                                            tagId = uiModel.customTags[page].id
                                        )
                                    }
                                )
                            }
                            is IxbeVexCardDataModel -> {
                                IxbeVexCardItem(
                                    course,
                                    PaddingValues(horizontal = 16.dp, vertical = 16.dp),
                                ) {
                                    trackSpecificCourseClick(
                                        goalId, goalTitle, context, "SpecificCourseClicked", course.title
                                    )
                                    DalteViaActivity.start(
                                        context = context,
                                        id = course.id,
                                        goalId = goalId,
                                        source = "ZalteTia All Live Courses",
                                        tagId = uiModel.customTags[page].id
                                    )
                                }
                                Divider(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .fillMaxWidth(),
                                    color = MaterialTheme.colors.dividerColor,
                                    thickness = 1.dp
                                )
                            }
                        }
                    }
                    // The button is appended after the courses only when
                    // GoalPreferenceUtil.isPreferenceEnabled accepts the model's hasPreferences,
                    // formGroupId and formNextQuestionId.
                    if (GoalPreferenceUtil.isPreferenceEnabled(
                            uiModel.hasPreferences,
                            uiModel.formGroupId,
                            uiModel.formNextQuestionId
                        )
                    ) {
                        // Added as a single trailing item, so it scrolls with the list and sits
                        // below the last card.
                        item {
                            // The click does not start a screen here. It pairs the context with
                            // FeedbackQuestionActivityParams, built from the same form ids checked
                            // above, and hands the pair to QuabeNorHolder.sendChannelData.
                            TbAppOutlinedButtonLarge(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                text = stringResource(id = R.string.edit_your_preferences),
                                backgroundColor = Color.White,
                                onClick = {
                                    val activityLaunch = Pair(
                                        context,
                                        FeedbackQuestionActivityParams(
                                            uiModel.formGroupId,
                                            uiModel.formNextQuestionId,
                                            "goalPreference",
                                            goalId,
                                            "pre",
                                            true
                                        )
                                    )
                                    QuabeNorHolder.sendChannelData(activityLaunch)
                                }
                            )
                        }
                    }
                } else {
                    // With checkForPreferences set and more than six sub-tags, for example nine,
                    // the tag's list on the model is replaced by a copy of the first six; the null
                    // check guards the !! that follows.
                    if (checkForPreferences && uiModel.customTags[page].customTags != null &&
                        uiModel.customTags[page].customTags!!.size > 6
                    ) {
                        uiModel.customTags[page].customTags =
                            uiModel.customTags[page].customTags?.subList(0, 6)?.toList()
                    }
                    // A null sub-tag list gives an empty list, so the page shows no rows.
                    val subCategoryDataModals =
                        uiModel.customTags[page].customTags?.toMutableList() ?: listOf()

                    // Keys include the page index as well as the position; for example,
                    // "SubCategoryTags_3_0" is the first row on page 3.
                    itemsIndexed(
                        items = subCategoryDataModals,
                        key = { i, _ -> "SubCategoryTags_${page}_$i" },
                        contentType = { _, _ -> null },
                    ) { _, subCategoryModel ->
                        Row(
                            modifier = Modifier
                                .background(MaterialTheme.colors.surface)
                                .fillMaxWidth()
                                .padding(16.dp)
                                .noRippleClickable {
                                    // The goal id is passed as superCategoryId while goalId and
                                    // examId are left empty. The row's own id becomes tagId and
                                    // the page's tag becomes the primary tag, with both boolean
                                    // flags false.
                                    AllCoursesActivity.launcher.start(
                                        context = context,
                                        superCategoryId = goalId,
                                        superCategoryTitle = goalTitle,
                                        goalId = "",
                                        examId = "",
                                        tagId = subCategoryModel.id,
                                        source = "ZalteTia All Courses",
                                        showAutomatedCoursesFirst = false,
                                        showSeeAll = false,
                                        primaryTagId = uiModel.customTags[page].id,
                                        primaryTagTitle = uiModel.customTags[page].title
                                    )
                                },
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Takes 80% of the row width and leaves the rest for the chevron; a
                            // sub-tag titled "Physics" with count 12 reads "Physics (12)".
                            Text(
                                modifier = Modifier.fillMaxWidth(0.8f),
                                text = "${subCategoryModel.title} (${subCategoryModel.count})",
                                color = MaterialTheme.colors.onSurface,
                                style = listItemTextStyle
                            )
                            Image(
                                painter = painterResource(id = R.drawable.ic_chevron_arrow),
                                contentDescription = "arrow"
                            )
                        }
                        // A hairline divider follows every sub-tag row, the last one included.
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            thickness = Dp.Hairline
                        )
                    }
                }
            }
        }
    }
}
