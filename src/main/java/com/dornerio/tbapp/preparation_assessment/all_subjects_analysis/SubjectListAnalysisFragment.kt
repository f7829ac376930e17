/*
 * Loads the analysis page once the view exists, then draws everything from the view model's screen
 * state in one lazy column: the target chips, a title item and one card per subject. A chip click
 * goes to viewModel.targetClick, and any new state the view model emits redraws the whole column.
 * The fragment holds no page data of its own.
 */
package com.dornerio.tbapp.preparation_assessment.all_subjects_analysis

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.analysis.SubjectAnalysisUIData
import app.feedback.SubjectAnalysisCardKt
import app.ui.custom.BaseCustomTabRounded
import com.dornerio.ui_kit.base.BaseComposeFragment

/**
 * The preparation analysis landing: the student's targets as chips and, for the selected target,
 * the analysis of each subject (app/feedback/SubjectAnalysisCardKt). Hosted by
 * SubjectAnalysisListActivity, which names it; written from that caller, its view model and
 * its composable lambdas (ComposableSingletons$SubjectAnalysisListFragmentKt).
 */
class SubjectListAnalysisFragment : BaseComposeFragment() {

    /**
     * Scoped to this fragment, so it outlives view recreation and keeps its state across rotation.
     */
    private val viewModel by viewModels<SubjectAnalysisListViewModel>()

    @Composable
    override fun SetupUI() {
        SubjectAnalysisListScreen()
    }

    @Composable
    fun SubjectAnalysisListScreen() {
        val screenState = viewModel.screenState.collectAsState()

        // Reading value here subscribes the composition, so each new screen state redraws chips
        // and cards; with exposes targetsList and subjectsList unqualified.
        with(screenState.value) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 10.dp)
            ) {
                item(key = "targets_row") {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Keys must be unique within the row; two targets with the same targetId
                        // make Compose throw.
                        items(targetsList, key = { it.targetId }) { target ->
                            BaseCustomTabRounded(
                                text = target.targetTitle,
                                selected = target.isSelected,
                                onClick = { viewModel.targetClick(target) }
                            )
                        }
                    }
                }
                item(key = "subjects_analysis_title") {
                    // The title item draws from a shared composable lambda, called with this item
                    // scope and the current composer.
                    `ComposableSingletons$SubjectAnalysisListFragmentKt`.INSTANCE.getLambda3().invoke(this, currentComposer, 0)
                }
                // Same rule as the chips: subjectId must be unique among the subjects, or the
                // column throws.
                items(subjectsList, key = { it.subjectId }) { subject ->
                    SubjectAnalysisCard(
                        subjectData = subject,
                        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
                        // A subject's own analysis (IndividualSubjectAnalysisActivity) stays out of the
                        // build (README, "Staying out"), so the card opens nothing yet.
                        onClick = {}
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so the page is
        // requested again even when the view model already holds data.
        viewModel.getSubjectAnalysisListPageData()
    }

    companion object {
        fun newInstance() = SubjectListAnalysisFragment()
    }
}

// The subject's card (SubjectAnalysisCardKt, written in Java) as a composable for this screen.
@Composable
private fun SubjectAnalysisCard(subjectData: SubjectAnalysisUIData, modifier: Modifier, onClick: () -> Unit) {
    // Forwards to the card with the current composer and zero flags, so no argument is marked as
    // already known to be unchanged.
    SubjectAnalysisCardKt.SubjectAnalysisCard(subjectData, modifier, onClick, currentComposer, 0, 0)
}
