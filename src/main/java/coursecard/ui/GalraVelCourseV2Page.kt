/*
 * Shows a goal's courses in Compose as one scrolling column, under a row of filter pills. The
 * parent owns `selectedIndex` and every list. This page reports taps back through
 * `onFilterClicked`, `addCourseClicked` and `loadMoreAllCourses`, and the parent answers with new
 * data. The pill at `selectedIndex` picks one of three sections: enrolled courses plus all
 * courses, a "For You" list, or rows of sub-filters that open a detail screen. The only local
 * state is how many enrolled courses are shown, and the selected pill inside the pill row.
 */
package coursecard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttons.TbAppTextButton
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.feedback.questioniare.FeedbackQuestionActivity
import com.dornerio.tbapp.models.params.feedbackQuestion.FeedbackQuestionActivityParams
import com.dornerio.tbapp.models.testSeries.examCategories.ListOfTitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails
import com.dornerio.tbapp.models.tb_super.goalpage.GoalPreferencesData
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.tb_super.postPurchase.courseV2.GalraVelCourseDetailActivity
import com.dornerio.tbapp.ui.sectionTitle
import com.dornerio.ui_kit.extensions.noRippleClickable
import eventattributes.GoalEventAttributes
import app.analytics.events.QuestionnaireEvent
import app.tagstats.TitleCountDescriptionFilter
import preferences.PreferenceFormUtil
import theme.dividerColor
import theme.textButtonColor
import theme.titleTextStyle

/**
 * Builds its whole output from the parameters on each call. `selectedIndex` must index the same
 * pill in both `filterList` and `filteredCourses`, because both are read at that position.
 */
@Composable
fun GalraVelCourseV2Page(
    courseId: String,
    filterList: List<TitleCountDescriptionTypeFilter>?,
    goalId: String,
    goalTitle: String,
    filteredCourses: List<List<TitleCountDescriptionTypeFilter>>?,
    enrolledCourses: List<PerticularSuperCoursesDetails>?,
    forYouCourses: List<PerticularSuperCoursesDetails>?,
    selectedIndex: Int,
    onFilterClicked: (Int, String) -> Unit,
    addCourseClicked: (String) -> Unit,
    goalPreferencesData: GoalPreferencesData?,
    isFormEnabled: Boolean = false,
    totalCourses: Int,
    enrolledCount: Int,
    allCourses: List<PerticularSuperCoursesDetails>?,
    loadMoreAllCourses: (currentSize: Int) -> Unit,

    hasMoreCourses: Boolean,
    onLanguageClick: () -> Unit,
    selectedLang: String,
) {

    // Read here during composition because the click lambdas below run outside composition, where
    // `LocalContext` cannot be read; they use it for analytics and to start activities.
    val context = LocalContext.current
    // Number of enrolled courses shown until "View More" is pressed
    var selectedFilterIndex by remember { mutableStateOf(3) }

    // True only for pill 0 or 1 with the exact id "For You"; a "For You" pill at index 2 falls
    // through to the sub-filter branch.
    val isForYouSelected = (selectedIndex == 1 || selectedIndex == 0) &&
        filterList?.getOrNull(selectedIndex)?.id == "For You"
    // The third key is a Boolean, so a new non-null list does not restart the effect. If the
    // parent answers with null again, the keys do not change and no second request is made.
    LaunchedEffect(selectedIndex, isForYouSelected, forYouCourses == null) {
        // Passes the current index and its pill title, or an empty title if that pill is missing.
        if (isForYouSelected && forYouCourses == null) {
            // Not loaded yet: request it through the filter callback
            onFilterClicked(selectedIndex, filterList?.getOrNull(selectedIndex)?.title ?: "")
        }
    }

    // Exactly one branch of the `when` below adds items, after the optional pill row.
    LazyColumn {
        // Filter pills
        if (!filterList.isNullOrEmpty()) {
            // Pill taps are forwarded to the parent unchanged; this page does not change
            // `selectedIndex` itself.
            item {
                TitleCountDescriptionFilterListUI(
                    ListOfTitleCountDescriptionTypeFilter(filterList)
                ) { index, title -> onFilterClicked(index, title) }
            }
        }

        // Handle different filter sections
        when {
            // ===========================================
            // ENROLLED COURSES AND ALL COURSES (First Pill)
            // ===========================================
            (selectedIndex == 0 && filterList?.getOrNull(0)?.id == "enrolledCourses") -> {
                // Enrolled Courses Section
                if (!enrolledCourses.isNullOrEmpty()) {
                    item {
                        // The title count comes from `enrolledCount`, not `enrolledCourses.size`,
                        // so it can differ from the cards shown. The language control is enabled
                        // only for a non-blank `selectedLang`, and View All does nothing here.
                        sectionTitle(
                            title = "Enrolled Courses ($enrolledCount)",
                            false,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                            isLangEnabled = selectedLang.isNotBlank(),
                            langCode = selectedLang,
                            onLangClicked = onLanguageClick,
                            onViewAllClicked = { }
                        )
                    }
                    // `take` returns at most n items: 2 courses with a limit of 3 gives 2 cards.
                    // After View More with `enrolledCount` 7, it gives every course the list
                    // holds, up to 7.
                    val limitedEnrolledCourses = enrolledCourses.take(selectedFilterIndex)
                    itemsIndexed(limitedEnrolledCourses) { _, details ->
                        CourseCard(details, goalId, goalTitle, true) {
                            // No action for enrolled courses
                        }
                    }
                    // View More shows every enrolled course once
                    if (enrolledCount > 3 && selectedFilterIndex == 3) {
                        // Example: with `enrolledCount` 5, pressing sets the limit to 5. Because 5
                        // is not 3, the button then disappears, and nothing restores the limit of
                        // 3.
                        item {
                            TbAppTextButton(
                                Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                                text = "View More",
                                onClick = { selectedFilterIndex = enrolledCount }
                            )
                        }
                    }
                    // Part of the enrolled block, so it is absent when there are no enrolled
                    // courses.
                    item { Spacer(modifier = Modifier.height(16.dp)) }
                }

                // All Courses Section
                if (allCourses != null && totalCourses > 0) {
                    // Does not depend on the enrolled block. An empty `allCourses` with
                    // `totalCourses` above 0 still shows the title, with no cards.
                    item {
                        sectionTitle(
                            title = "All Courses ($totalCourses)",
                            false,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                            isLangEnabled = selectedLang.isNotBlank(),
                            langCode = selectedLang,
                            onLangClicked = onLanguageClick,
                            onViewAllClicked = { }
                        )
                    }
                    // Cards here are rendered with the enrolled flag false, and their add action
                    // passes the id string from `CourseCard` to `addCourseClicked`.
                    itemsIndexed(allCourses) { _, details ->
                        CourseCard(details, goalId, goalTitle, false) { addCourseClicked(it) }
                    }
                    // "View More" only when more courses exist and at least ten are loaded
                    if (hasMoreCourses && allCourses.size >= 10) {
                        item {
                            // Sends the current size as the offset: 20 loaded courses call
                            // `loadMoreAllCourses(20)`. With only 9 loaded, no button appears,
                            // even if `hasMoreCourses` is true.
                            TbAppTextButton(
                                Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                                text = "View More",
                                onClick = { loadMoreAllCourses(allCourses.size) }
                            )
                        }
                    }
                    // Closes the All Courses block with the same 16dp gap as the enrolled block.
                    item { Spacer(modifier = Modifier.height(16.dp)) }
                }
            }

            // ===========================================
            // FOR YOU (First or Second Pill)
            // ===========================================
            ((selectedIndex == 1 || selectedIndex == 0) && filterList?.getOrNull(selectedIndex)?.id == "For You") -> {
                // The load request is made by the effect above the LazyColumn while
                // forYouCourses is null. An empty list counts as loaded and stops the requests.
                if (forYouCourses == null) {
                    // Not loaded yet: the effect above requests it
                } else {
                    // An empty list adds no cards, but the preferences button below can still
                    // appear.
                    itemsIndexed(forYouCourses) { _, details ->
                        if (courseId == details.id) {
                            // Sets the flags directly on the item whose id equals `courseId`, so
                            // its card renders as enrolled. The change is written to the object
                            // held in the parent's list.
                            details.enroll = true
                            details.unenroll = false
                        }
                        CourseCard(details, goalId, goalTitle, false) { addCourseClicked(it) }
                    }

                    // Whether the edit-preferences button appears depends on `shouldShowForm`,
                    // given the flag and the two post-purchase form ids.
                    if (PreferenceFormUtil.shouldShowForm(
                            isFormEnabled,
                            goalPreferencesData?.formGroupIdPostPurchase,
                            goalPreferencesData?.formIdPostPurchase
                        )
                    ) {
                        item {
                            // Appended after all the For You cards.
                            TbAppTextButton(
                                Modifier.fillMaxWidth().padding(16.dp),
                                text = stringResource(R.string.edit_your_preferences),
                                textColor = textButtonColor,
                                backgroundColor = Color.g()
                            ) {
                                // Logs the questionnaire event before the questionnaire screen is
                                // started.
                                Analytics.trackEvent(
                                    QuestionnaireEvent(
                                        GoalEventAttributes(goalId, goalTitle),
                                        QuestionnaireEvent.Events.Type.QUESTIONNAIRE_VIEWED_POST
                                    ),
                                    context
                                )
                                // Missing form ids are passed as empty strings, and the other
                                // arguments are fixed literals.
                                FeedbackQuestionActivity.start(
                                    context,
                                    FeedbackQuestionActivityParams(
                                        goalPreferencesData?.formGroupIdPostPurchase ?: "",
                                        goalPreferencesData?.formIdPostPurchase ?: "",
                                        "goalPreference",
                                        goalId,
                                        "post",
                                        true
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // ===========================================
            // OTHER FILTERS: list of sub-filters for the selected pill
            // ===========================================
            else -> {
                // Also reached when pill 0 is not "enrolledCourses", or pill 0 or 1 is not "For
                // You". A null or empty `filteredCourses` adds nothing.
                if (filteredCourses != null && filteredCourses.isNotEmpty()) {
                    // Indexing with `get` throws `IndexOutOfBoundsException` when `selectedIndex`
                    // is at or beyond `filteredCourses.size`.
                    val currentFilteredCourses = filteredCourses[selectedIndex]
                    // Each sub-filter becomes one clickable row, with the row index passed along
                    // on click.
                    itemsIndexed(currentFilteredCourses) { index, filter ->
                        Row(
                            modifier = Modifier
                                .background(MaterialTheme.colors.n())
                                .fillMaxWidth()
                                .padding(16.dp)
                                .noRippleClickable {
                                    // Opens the detail screen with the pill's id and title, the
                                    // sub-filter id and the row index. A missing pill sends empty
                                    // strings.
                                    GalraVelCourseDetailActivity.start(
                                        context,
                                        goalId,
                                        goalTitle,
                                        filterList?.getOrNull(selectedIndex)?.id ?: "",
                                        filter.id,
                                        index,
                                        filterList?.getOrNull(selectedIndex)?.title ?: ""
                                    )
                                },
                            horizontalArrangement = Arrangement.e(),
                            verticalAlignment = Alignment.i()
                        ) {
                            // Example: title "Physics" with count 12 shows "Physics (12) ". The
                            // 0.8 width fraction leaves room for the chevron.
                            Text(
                                text = "${filter.title} (${filter.count}) ",
                                modifier = Modifier.fillMaxWidth(0.8f),
                                color = MaterialTheme.colors.i(),
                                style = titleTextStyle
                            )
                            Image(
                                painter = painterResource(R.drawable.ic_chevron_arrow),
                                contentDescription = "arrow"
                            )
                        }
                        // Divider between rows, not after the last one
                        if (filteredCourses[selectedIndex].size - 1 > index) {
                            // With 4 rows, 3 > index holds for indices 0 to 2, so only the last
                            // row has no divider.
                            Divider(
                                color = MaterialTheme.colors.dividerColor,
                                thickness = Dp.a()
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the pill row and keeps its own selected id, so the highlight changes as soon as a pill is
 * tapped.
 */
@Composable
fun TitleCountDescriptionFilterListUI(
    filterItemList: ListOfTitleCountDescriptionTypeFilter,
    onFilterClicked: (Int, String) -> Unit
) {
    // Starts from the first pill marked `isSelected`, else the first pill's id, else "" for an
    // empty list. It is not keyed on the list, so a new list keeps the earlier selection.
    val selectedId = rememberSaveable {
        mutableStateOf(
            filterItemList.listOfTypes.find { it.isSelected }?.id
                ?: filterItemList.listOfTypes.getOrNull(0)?.id.orEmpty()
        )
    }
    // Saved across recreation together with the selected id, so the row can scroll back to the
    // selected pill.
    val scrollIndex = rememberSaveable { mutableStateOf(0) }

    // ---------- find scroll index ----------
    filterItemList.listOfTypes.forEachIndexed { index, item ->
        if (item.id == selectedId.value) {
            // Recomputed on every composition. With duplicate ids the last match wins, and with no
            // match the previous index stays.
            scrollIndex.value = index
        }
    }

    val listState = rememberLazyListState()

    // ---------- scroll effect ----------
    LaunchedEffect(scrollIndex.value) {
        listState.i(scrollIndex.value)
    }

    // The 16dp content padding applies on all sides, and pills are spaced 8dp apart.
    LazyRow(
        modifier = Modifier.padding(top = 8.dp),
        state = listState,
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each pill is a fixed 100dp wide, and its numeric count is turned into text.
        itemsIndexed(filterItemList.listOfTypes) { index, item ->
            TitleCountDescriptionFilter(
                modifier = Modifier.width(100.dp),
                title = item.title,
                count = item.count.toString(),
                description = item.countDescription,
                isSelected = item.id == selectedId.value,
                isCountSmall = true
            ) {
                // The id is set before the parent is told, so the highlight moves even if the
                // parent does not change `selectedIndex`.
                selectedId.value = item.id
                onFilterClicked(index, item.title)
            }
        }
    }
}
