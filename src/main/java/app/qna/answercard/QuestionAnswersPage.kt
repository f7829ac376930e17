/*
 * Renders one question's page as a lazily scrolled list of sections whose order comes from
 * getSectionKeys(), with each key string choosing what to draw: the question header and card, the
 * detailed solution, two test lists, a PDF banner, related MCQs and a promotional pitch. Sections
 * whose data is null, empty or hidden by showAnswers draw nothing, but they still occupy a list
 * item, so item indexes always match positions in the section list. Expand and collapse counts for
 * the three lists are kept in remembered state above the list. When a list is expanded,
 * scrollOnViewAll brings its section into view. User actions leave only through the callback
 * parameters.
 */
package app.qna.answercard

import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.questionAnswersPage.QnaSuperPitchTemp
import com.dornerio.tbapp.models.questionAnswersPage.QuestionSpecificDetails
import com.dornerio.tbapp.models.questionAnswersPage.RelatedMcq
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.prefs.SuperCouponSingleton
import com.dornerio.tbapp.qna_module.R
import com.dornerio.tbapp.ui.sectionTitle
import com.dornerio.tbapp.ui.sectionTitleWithViewAll
import com.dornerio.ui_kit.extensions.noRippleClickable
import app.config.GoalPromotionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import superpitch.pitchView
import theme.titleTextColor

/**
 * The page owns little state: the scroll position, the three visible-row counts, the urgency-strip
 * state and the coupon. Everything else is read from the parameters on each recomposition, so
 * callers change the page by passing new values.
 */
@Composable
fun QuestionAnswersPage(
    uiModel: QuestionSpecificDetails,
    modifier: Modifier = Modifier,
    questionIndex: Int,
    selectedLang: String,
    isLocked: Boolean,
    questionCount: Int,
    calviVik: List<TestSeriesSectionTest>?,
    latestQuizzes: List<TestSeriesSectionTest>?,
    moreRelatedMcq: List<RelatedMcq>,
    superPitch: QnaSuperPitchTemp?,
    showAnswers: Boolean,
    toolbarTitle: String,
    showLanguageFilter: Boolean,
    onExploreGoalClicked: (String, String) -> Unit,
    onReportQuesClicked: (String) -> Unit,
    onSaveQuesClicked: (String) -> Unit,
    onLanguageFilterClicked: () -> Unit,

    ) {

    // The list state and the coroutine scope are shared with scrollOnViewAll, which needs both to
    // animate the scroll after a section header is tapped.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // The section order is computed once per composition lifetime, because remember has no key
    // here; a change to getSectionKeys() only shows after the page leaves and re-enters
    // composition.
    val sectionList = remember { getSectionKeys() }

    // These values are how many rows each list shows. The first two lists toggle between 2 and 5,
    // and the related MCQs toggle between 4 and 10.
    var calviVikState by remember { mutableStateOf(2) }
    var latestQuizzesState by remember { mutableStateOf(2) }
    var moreRelatedMcqState by remember { mutableStateOf(4) }

    // Read only on first composition, since the remember has no key. The urgency strip is shown
    // only when this value is non-null and its isVisible is true.
    val goalUrgencyData = remember {
        mutableStateOf(
            GoalPromotionState.getComponentStateItem(
                "goalPageUrgencyStrip"
            )
        )
    }

    // The coupon is looked up again whenever the pitch's goal changes, including when superPitch
    // arrives later as non-null.
    val couponData = remember(superPitch?.goalId) {
        mutableStateOf(
            if (superPitch != null) {
                SuperCouponSingleton.findCouponForGoal(superPitch.goalId)
            } else {
                null
            }
        )
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(), state = listState
    ) {
        // Each key joins the question index, the section position and the language. For example,
        // question 3, section 0 and language "en" give "3.0.en". Switching question or language
        // gives every row a new key, so Compose discards any state remembered inside the rows. The
        // expand counts survive because they are held outside the list.
        items(
            count = sectionList.size,
            key = {
                "$questionIndex.$it.$selectedLang"
            },
            contentType = {
                null
            }
        ) { index ->
            when (sectionList[index]) {
                "Question" -> {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = 20.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The question number is shown only when there is more than one question,
                        // and it counts from 1. An index of 0 gives "Question: 1".
                        sectionTitle(
                            title = if (questionCount > 1) "Question: ${questionIndex + 1}" else "Question",
                            modifier = Modifier.wrapContentWidth().weight(1f, fill = false),
                            verticalPadding = 0.dp,
                            color = MaterialTheme.colors.titleTextColor,
                            horizontalPadding = 0.dp
                        )
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(R.drawable.ic_report_blue_grey),
                                contentDescription = stringResource(R.string.report),
                                modifier = Modifier.noRippleClickable {
                                    // Only the question id is passed out; the caller decides what
                                    // reporting does.
                                    onReportQuesClicked(uiModel.questionId)
                                }
                            )
                            // The language chip and its 16 dp gap appear together only when the
                            // filter is enabled.
                            if (showLanguageFilter) {
                                Spacer(modifier = Modifier.width(16.dp))
                                languageFilter(
                                    selectedLang
                                ) { onLanguageFilterClicked() }
                            }
                        }
                    }
                    // The card receives showAnswers, so revealing answers depends on the caller's
                    // flag, not on state in this page.
                    QuestionsAnswersCard(
                        question = uiModel,
                        showAnswers = showAnswers
                    )
                }

                "DetailedSolution" -> {
                    val answers = uiModel.answers
                    // The whole section, including its title, is skipped when there is no detailed
                    // answer. That check is also what makes the later !! on detailedAnswer hold.
                    if (!uiModel.detailedAnswer.isNullOrEmpty()) {
                        sectionTitle(
                            title = stringResource(R.string.detailed_solution),
                            verticalPadding = 10.dp,
                            color = MaterialTheme.colors.titleTextColor,
                            horizontalPadding = 0.dp
                        )
                        // The correct option is shown as prompt and value joined by ". ", for
                        // example prompt "B" and value "42" give "B. 42". It is null when the
                        // question has no answers.
                        val correctOption =
                            if (answers.isNullOrEmpty()) {
                                null
                            } else {
                                "${answers[uiModel.correctAnswerIndex].prompt}. ${answers[uiModel.correctAnswerIndex].value}"
                            }
                        DetailedSolutionCard(
                            correctOption,
                            uiModel.questionPdfDownload,
                            toolbarTitle,
                            uiModel.detailedAnswer!!,
                            uiModel.questionId,
                            showAnswers
                        )
                    }
                }

                "LatestQuizzes" -> {
                    // When the list is null or empty, no title or rows are drawn; the item still
                    // exists but is empty.
                    if (!latestQuizzes.isNullOrEmpty()) {
                        // The view-all control is offered only when there are more rows than the
                        // collapsed count of 2.
                        sectionTitleWithViewAll(
                            title = stringResource(R.string.latest_quizess),
                            viewAll = latestQuizzes.size > 2,
                            modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 0.dp),
                            color = MaterialTheme.colors.titleTextColor,
                        ) {
                            // Expands the list and scrolls to it, or collapses it again
                            if (latestQuizzesState == 2) {
                                // With 7 quizzes, the first tap raises the count from 2 to 5 and
                                // scrolls here. A second tap drops it back to 2 without scrolling.
                                latestQuizzesState = 5
                                scrollOnViewAll(listState, scope, index)
                            } else {
                                latestQuizzesState = 2
                            }
                        }
                        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                            // take never exceeds the list size, so 3 quizzes expanded to 5 simply
                            // shows all 3.
                            latestQuizzes.take(latestQuizzesState).forEach { test ->
                                TestsAndQuizzesHolder(test, true)
                            }
                        }
                    }
                }

                "CalviVik" -> {
                    if (!calviVik.isNullOrEmpty()) {
                        sectionTitleWithViewAll(
                            title = stringResource(R.string.free_tests),
                            viewAll = calviVik.size > 2,
                            modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 0.dp),
                            color = MaterialTheme.colors.titleTextColor,
                        ) {
                            // Same toggle as the quizzes, but it uses its own counter, so each
                            // list expands independently.
                            if (calviVikState == 2) {
                                calviVikState = 5
                                scrollOnViewAll(listState, scope, index)
                            } else {
                                calviVikState = 2
                            }
                        }
                        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                            // Unlike the quiz list, rows here are drawn without the second
                            // argument that the quiz rows pass as true.
                            calviVik.take(calviVikState).forEach { test ->
                                TestsAndQuizzesHolder(test)
                            }
                        }
                    }
                }

                "DownloadQuestionsBanner" -> {
                    // The banner needs both a PDF link and revealed answers. The !! on the next
                    // line is covered by the null-or-empty check here.
                    if (!uiModel.questionPdfDownload.isNullOrEmpty() && showAnswers) {
                        DownloadQuestionsPdfBanner(uiModel.questionPdfDownload!!, toolbarTitle)
                    }
                }

                "MoreRelatedMcq" -> {
                    // Related MCQs stay hidden until answers are shown, even when the list has
                    // items.
                    if (showAnswers && moreRelatedMcq.isNotEmpty()) {
                        sectionTitleWithViewAll(
                            title = stringResource(R.string.more_related_mcqs),
                            viewAll = moreRelatedMcq.size > 4,
                            modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 0.dp),
                            color = MaterialTheme.colors.titleTextColor,
                        ) {
                            if (moreRelatedMcqState == 4) {
                                moreRelatedMcqState = 10
                                scrollOnViewAll(listState, scope, index)
                            } else {
                                moreRelatedMcqState = 4
                            }
                        }
                        // The whole list and the current count are passed on; MoreRelatedMcq does
                        // the limiting instead of this page slicing the list.
                        MoreRelatedMcq(
                            relatedMcqList = moreRelatedMcq,
                            moreRelatedMcqState = moreRelatedMcqState,
                            modifier = Modifier.padding(top = 16.dp)
                        )
                    }
                }

                "SuperPitch" -> {
                    // The pitch fades in over 500 ms when superPitch changes from null to
                    // non-null. The fully qualified name calls the standalone AnimatedVisibility
                    // overload rather than one scoped to a Column or Row.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = superPitch != null,
                        enter = androidx.compose.animation.fadeIn(animationSpec = tween(durationMillis = 500))
                    ) {
                        val facultyData = superPitch?.facultyData
                        // Even when visible, nothing is drawn unless the pitch has faculty data,
                        // so a pitch without faculty leaves an empty item.
                        if (superPitch != null && !facultyData.isNullOrEmpty()) {
                            Spacer(modifier = Modifier.height(16.dp))
                            // The goal title falls back to an empty string when properties or
                            // title are missing. The same fallback is sent to onExploreGoalClicked
                            // along with the goal id.
                            pitchView(
                                goalName = superPitch.goalProperties?.title.orEmpty(),
                                showPrice = true,
                                facultyData = facultyData,
                                isFacultyExpandable = true,
                                isTimerVisible = true,
                                showUrgencyPriceStrip = goalUrgencyData.value?.isVisible == true,
                                coupon = couponData.value,
                                onExploreGoalClicked = {
                                    onExploreGoalClicked(
                                        superPitch.goalId,
                                        superPitch.goalProperties?.title.orEmpty()
                                    )
                                },
                                onBuyNowClicked = {},
                                onApplyCouponClicked = {}
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
        }
    }
}

// Brings the section at the given index into view after it was expanded
private fun scrollOnViewAll(
    listState: LazyListState,
    scope: CoroutineScope,
    index: Int
) {
    // The scroll runs in the page's composition scope, so it outlives the click callback and is
    // cancelled if the page leaves composition. The index is the tapped section's item position,
    // which animateScrollToItem scrolls to the top of the viewport.
    scope.launch {
        listState.animateScrollToItem(index)
    }
}
