/*
 * Shows one subject's analysis for a target as a Compose lazy list: a header over a stretched
 * background image, an optional row of ongoing practices, an attempted-modules card, a section
 * title, then one card per chapter. The list is rebuilt from the view model's pageState, which
 * onResume refreshes for the current subjectId and targetId. Starting a chapter practice is a
 * two-step round trip: the card asks the view model to fetch a practice, and the result arrives on
 * aiPracticeLiveData, observed from onViewCreated, which hands it to startPractice. Ongoing
 * practices skip the fetch and call startPractice directly.
 */
package com.dornerio.tbapp.preparation_assessment.individual_subject_analysis

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import feedback.ChapterAnalysisCard
import app.feedback.WAIFeedbackEntryPointUI
import app.analytics.events.WAISubjectPageExploreActivityEvent
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.WAISubjectPageExploreActivityEventAttributes
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.preparation_assessment.R
import com.dornerio.tbapp.preparation_assessment.attempted_modules.AttemptedAIPracticesActivity
import com.dornerio.tbapp.preparation_assessment.feedback.WAIFeedbackBottomSheet
import com.dornerio.tbapp.preparation_assessment.feedback.WAIFeedbackViewModel
import com.dornerio.tbapp.preparation_assessment.models.WAIFeedbackBottomSheetDataBundle
import com.dornerio.ui_kit.base.BaseComposeFragment
import delegates.stringArgument
import kotlinx.coroutines.flow.update
import listeners.PageStateResetListener
import preparation.analysis.PreparationAnalysisModule

/**
 * Also implements PageStateResetListener, so outside callers can reset part of the page state
 * through resetPageState.
 */
class IndividualSubjectAnalysisFragment : BaseComposeFragment(), PageStateResetListener {

    @Composable
    override fun SetupUI() {
        IndividualSubjectAnalysisScreen()
    }

    /**
     * Both ids come from the fragment arguments set in newInstance and feed loading, practice
     * fetching, analytics and the feedback sheet.
     */
    private val subjectId: String by stringArgument()
    private val targetId: String by stringArgument()

    private val analysisViewModel by viewModels<IndividualSubjectAnalysisViewModel>()
    private val feedbackViewModel by viewModels<WAIFeedbackViewModel>()

    @Composable
    fun IndividualSubjectAnalysisScreen() {

        // collectAsState makes the screen recompose on every new pageState emission.
        val pageState = analysisViewModel.pageState.collectAsState()

        // Inside this block, targetTitle, subjectData, ongoingChapters, chaptersList and
        // shouldShowFeedbackForm resolve against the current state snapshot.
        with(pageState.value) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 10.dp)
            ) {
                // Fixed string keys keep each item's identity stable across recompositions, so
                // scroll position survives state updates.
                item(key = "subject_analysis_topbar") {
                    ConstraintLayout(
                        modifier = Modifier
                            .wrapContentHeight()
                    ) {
                        // The image is pinned to all four edges of the content column with
                        // fillToConstraints, so it sizes to the column rather than the column
                        // sizing to it; FillBounds then stretches it without keeping its aspect
                        // ratio.
                        val (backgroundImage, content) = createRefs()
                        Image(
                            painterResource(R.drawable.bg_subject_analysis),
                            "",
                            modifier = Modifier.constrainAs(backgroundImage)
                            {
                                top.linkTo(content.top)
                                start.linkTo(content.start)
                                end.linkTo(content.end)
                                bottom.linkTo(content.bottom)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            },
                            alignment = Alignment.TopCenter,
                            contentScale = ContentScale.FillBounds,
                        )
                        Column(
                            modifier = Modifier
                                .constrainAs(content) {
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    width = Dimension.preferredWrapContent
                                }
                                .wrapContentHeight(),
                        ) {
                            ChapterAnalysisTopBar(
                                title = targetTitle,
                                onBackButtonClick = { activity?.finish() }
                            )
                            subjectData?.let {
                                // A positive strengthRating picks the bar with data; zero or a
                                // negative rating picks the empty variant; a null subjectData
                                // shows neither.
                                if (it.strengthRating > 0) {
                                    SubjectAnalyticsIntroductionBar(subjectData = it)
                                } else {
                                    SubjectAnalyticsIntroductionBarWithoutData(subjectData = it)
                                }
                            }
                        }
                    }
                }

                // The row appears only when the list is non-null and has at least one entry.
                if (!ongoingChapters.isNullOrEmpty()) {
                    item(key = "ongoing_practices_row") {
                        OngoingPracticeRow(
                            ongoingWaiPracticeList = ongoingChapters,
                            onOngoingPracticeStartedOrResumed = { practiceId, chapterId ->
                                startPractice(practiceId, chapterId, true)
                            },
                        )
                    }
                }
                item(key = "attempted_modules_card") {
                    AttemptedModulesCard(
                        modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
                        onClick = {
                            openAttemptedModules()
                        },
                    )
                }
                item(key = "chapter_analysis_section_title") {
                    chapterAnalysisSectionTitle()
                }
                // With three or fewer chapters, index 3 is never reached, so the feedback entry
                // point is not shown at all.
                chaptersList.forEachIndexed { directIndex, item ->
                    // The feedback entry point sits just before the fourth chapter card.
                    if (directIndex == 3 && shouldShowFeedbackForm) {
                        item(key = "lazy_item_feedback_item") {
                            WAIFeedbackEntryPointUI(
                                modifier = Modifier.padding(top = 16.dp),
                                openFeedbackSheet = {
                                    openFeedbackSheet()
                                },
                            )
                        }
                    }
                    // The key includes the index, so two chapters sharing a chapterId still get
                    // distinct keys; LazyColumn rejects duplicate keys.
                    item(key = "${directIndex}_chapter_${item.chapterId}") {
                        ChapterAnalysisCard(
                            chapter = item,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp),
                            onPracticeStarted = {
                                analysisViewModel.fetchAiPractice(
                                    chapterId = item.chapterId,
                                    subjectId = subjectId,
                                    targetId = targetId
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The analysis reloads on every resume, so data is refreshed after returning from a
        // practice or the attempted-modules screen.
        analysisViewModel.loadIndividualSubjectAnalysis(
            subjectId = subjectId,
            targetId = targetId
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and registered again when the view is recreated.
        observeUiEvents()
    }

    override fun resetPageState() {
        // copy keeps every other state field and only hides the feedback entry point; the list
        // recomposes without it.
        analysisViewModel.pageState.update {
            it.copy(shouldShowFeedbackForm = false)
        }
    }

    private fun trackEvent(eventName: String, chapterId: String) {
        // Every event from this screen carries the same target and subject ids; screenSource is
        // always empty and chapterId is empty for events that are not about a chapter.
        val analyticsAttributes = WAISubjectPageExploreActivityEventAttributes(
            eventName = eventName,
            screenSource = "",
            targetId = targetId,
            subjectId = subjectId,
            chapterId = chapterId,
        )
        Analytics.trackEvent(
            WAISubjectPageExploreActivityEvent(analyticsAttributes),
            context
        )
    }

    private fun openAttemptedModules() {
        AttemptedAIPracticesActivity.launch(
            context = context,
            subjectId = subjectId,
            goalId = targetId,
        )
        // Opening the module list is not tied to a chapter, so an empty chapterId is logged.
        trackEvent(eventName = "ViewAttemptedModules", chapterId = "")
    }

    private fun startPractice(
        practiceId: String?,
        chapterId: String,
        isOngoingPractice: Boolean
    ) {
        // A null or empty practiceId means nothing can be launched: the miss is logged under the
        // chapter and a long toast asks the user to check back later.
        if (practiceId.isNullOrEmpty()) {
            trackEvent(eventName = "PracticeNotAvailable", chapterId = chapterId)
            Toast.makeText(
                context,
                getString(R.string.no_practice_available_currently_check_back_later),
                Toast.LENGTH_LONG,
            ).show()
            return
        }
        // The chapterId fills both batchId and conceptId, and the practice is always flagged as a
        // weekly test.
        val bundle = CytaNoNewBundle(
            moduleId = practiceId,
            isWeeklyTest = true,
            batchId = chapterId,
            pageUrl = "techGenerated",
            conceptId = chapterId,
        )
        // The launch is handed to PreparationAnalysisModule as a context, target and bundle triple
        // rather than started from this fragment.
        PreparationAnalysisModule.emitTriple(
            Triple(
                requireContext(),
                PreparationAnalysisModule.StartActivityTarget.START_COURSE_PRACTICE_ACTIVITY,
                bundle
            )
        )
        // For false, takeIf keeps "PracticeStarted"; for true, it yields null and the elvis
        // operator substitutes "PracticeResumed".
        trackEvent(
            eventName = "PracticeStarted".takeIf { isOngoingPractice.not() }
                ?: "PracticeResumed", chapterId = chapterId
        )
    }

    private fun openFeedbackSheet() {
        // The subject id is sent in the chapterId field, with a source value that marks it as
        // coming from the subject analysis.
        val bundleData = WAIFeedbackBottomSheetDataBundle(
            chapterId = subjectId,
            chapterSource = "ai-analytics-subject",
            goalId = targetId,
            goalSource = "ai-analytics-target"
        )
        val bottomSheetFragment = WAIFeedbackBottomSheet.newInstance(bundleData)
        // The sheet is shown on the parent fragment manager under a fixed tag.
        bottomSheetFragment.show(parentFragmentManager, "WAIFeedbackBottomSheet")
    }

    private fun observeUiEvents() {
        // Null emissions are ignored; a practice whose practiceId is missing still reaches
        // startPractice, which then shows the unavailable toast.
        analysisViewModel.aiPracticeLiveData.observe(viewLifecycleOwner) { aiPractice ->
            if(aiPractice != null) {
                startPractice(
                    practiceId = aiPractice.practiceId,
                    chapterId = aiPractice.chapterId,
                    isOngoingPractice = false,
                )
            }
        }
    }

    companion object {
        /**
         * The given bundle becomes the fragment arguments, so it must hold the values that the
         * subjectId and targetId delegates read.
         */
        fun newInstance(dataBundle: Bundle) = IndividualSubjectAnalysisFragment().apply {
            arguments = dataBundle
        }
    }
}
