/*
 * Shows the attempted practices for a subject and target, grouped by chapter. It reads subjectId
 * and targetId from the fragment arguments and asks the view model to load them once the view
 * exists. The composable collects the view model's state and renders each chapter as a title
 * followed by one row per practice. A start or reattempt click goes through startPractice, which
 * builds a CytaNoNewBundle and hands it to PreparationAnalysisModule.emitTriple with the matching
 * StartActivityTarget.
 */
package com.dornerio.tbapp.preparation_assessment.attempted_modules

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.feedback.AttemptedPracticeComposeUI
import app.ui.theme.ColorPalette
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.preparation_assessment.models.AttemptedAIPracticesPageData
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.sectionTitle
import com.dornerio.ui_kit.base.BaseComposeFragment
import preparation.analysis.PreparationAnalysisModule
import toolbar.AppTopBar

class AttemptedAIPracticesComposeFragment : BaseComposeFragment() {

    /**
     * The empty key makes the delegate use the property name, so the arguments Bundle must hold a
     * String under "subjectId", and under "targetId" for the next line. The lookup runs lazily on
     * first read and throws if the entry is absent.
     */
    private val subjectId: String by SubjectIdArgumentProperty("", this)
    private val targetId: String by TargetIdArgumentProperty("", this)

    private val viewModel: AttemptedAIPracticesViewModel by viewModels()

    companion object {
        // The given Bundle becomes the fragment's arguments, so it has to carry the subjectId and
        // targetId entries that the delegates read.
        fun newInstance(dataBundle: Bundle): AttemptedAIPracticesComposeFragment {
            val fragment = AttemptedAIPracticesComposeFragment()
            fragment.arguments = dataBundle
            return fragment
        }
    }

    @Composable
    override fun SetupUI() {
        AttemptedModulesLandingScreen()
    }

    @Composable
    fun AttemptedModulesLandingScreen() {
        // The composable recomposes whenever the view model's state flow emits. Until
        // loadAttemptedPractices delivers data, chapterDataList may be null or empty.
        val state by viewModel.attemptedPracticesState.collectAsState()

        Column {
            AppTopBar(
                title = stringResource(id = R.string.attempted_modules),
                onBackClick = { activity?.finish() }
            )
            LazyColumn(
                contentPadding = PaddingValues(bottom = 16.dp),
            ) {
                val chapterData = state.chapterDataList
                // Null or empty data yields a single empty item, so only the top bar shows
                // content.
                if (chapterData.isNullOrEmpty()) {
                    item { }
                } else {
                    // Items are flattened into one title item per chapter, then one item per
                    // practice, so a chapter with 3 practices adds 4 items.
                    chapterData.forEach { chapter ->
                        // Chapter title
                        item {
                            sectionTitle(
                                title = chapter.chapterTitle,
                                topPadding = 32.dp,
                                color = ColorPalette.sectionTitleColor(MaterialTheme.colors),
                            )
                        }
                        // Practices under this chapter
                        chapter.practices.forEach { practiceItem ->
                            item {
                                // Both callbacks pass the enclosing chapter's id and differ only
                                // in the isReattempt flag.
                                AttemptedPracticeComposeUI(
                                    practiceItem,
                                    modifier = Modifier.padding(
                                        start = 16.dp,
                                        top = 8.dp,
                                        end = 16.dp
                                    ),
                                    onStartPracticeClick = {
                                        startPractice(practiceItem.practiceId, chapter.chapterId)
                                    },
                                    onReattemptPracticeClick = {
                                        startPractice(
                                            practiceItem.practiceId,
                                            chapter.chapterId,
                                            true
                                        )
                                    }
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * A null or empty practiceId shows a long toast and returns without emitting anything.
     */
    private fun startPractice(practiceId: String?, chapterId: String?, isReattempt: Boolean = false) {
        if (practiceId.isNullOrEmpty()) {
            Toast.makeText(
                context,
                resources.getString(R.string.no_practice_available_currently_check_back_later),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // chapterId fills both lectureId and inStudyPlan, and isQuizDeepLink is always true here.
        val bundle = CytaNoNewBundle(
            practiceId = practiceId,
            isQuizDeepLink = true,
            lectureId = chapterId,
            sourceType = "techGenerated",
            inStudyPlan = chapterId

        )
        // isReattempt only switches the target enum; the context and bundle are the same in both
        // branches.
        if (isReattempt) {
            PreparationAnalysisModule.emitTriple(
                Triple(
                    requireContext(),
                    PreparationAnalysisModule.StartActivityTarget.START_REATTEMPT_COURSE_PRACTICE_ACTIVITY,
                    bundle
                )
            )
        } else {
            PreparationAnalysisModule.emitTriple(
                Triple(
                    requireContext(),
                    PreparationAnalysisModule.StartActivityTarget.START_COURSE_PRACTICE_ACTIVITY,
                    bundle
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // This is the first read of subjectId and targetId, so missing arguments throw here.
        // Loading runs again each time the view is created.
        viewModel.loadAttemptedPractices(subjectId, targetId)
    }

    private fun setupObservers() {

    }
}
