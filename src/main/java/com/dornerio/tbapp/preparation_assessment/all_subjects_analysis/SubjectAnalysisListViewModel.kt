/*
 * ViewModel for a subject-analysis list screen that keeps one state flow filled from a repository.
 * Loading the page replaces the whole state, then starts a separate check of whether to show the
 * feedback form for the selected target. Clicking a target chip first marks it selected, then
 * loads that target's subjects and checks the feedback form again. Failed loads clear the loading
 * flag and set the error flag, keeping the earlier lists.
 */
package com.dornerio.tbapp.preparation_assessment.all_subjects_analysis

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.user_targets.TargetChipUIData
import com.dornerio.tbapp.preparation_assessment.PreparationAssessmentRepo
import com.dornerio.tbapp.preparation_assessment.models.SubjectAnalysisListScreenData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubjectAnalysisListViewModel : ViewModel() {
    /**
     * The repository is built the first time `repository` is read, not when the ViewModel is
     * created.
     */
    private val repoLazy: Lazy<PreparationAssessmentRepo> = lazy { PreparationAssessmentRepo() }
    private val repository: PreparationAssessmentRepo get() = repoLazy.value

    /**
     * Positional fields: empty targets and subjects, loading true, no error, enrolled true,
     * feedback form hidden.
     */
    val screenState = MutableStateFlow(SubjectAnalysisListScreenData(emptyList(), emptyList(), true, false, true, false))

    // Selected target, falling back to the first target in the list
    fun getSelectedTargetId(): String {
        // Example: chips A and B with B selected gives B; none selected gives A; an empty list
        // gives "".
        return screenState.value.targetsList.find { it.isSelected }?.targetId
            ?: screenState.value.targetsList.getOrNull(0)?.targetId ?: ""
    }

    fun getSubjectAnalysisListPageData() {
        viewModelScope.launch {
            try {
                val screenData = repository.fetchSubjectAnalysisListPageData()
                screenState.update {
                    // Loading and error flags are forced to false whatever the repository
                    // returned.
                    screenData.copy(screenData.targetsList, screenData.subjectsList, false,
                        false, screenData.hasEnrolledInAnyTarget, screenData.showFeedbackForm
                    )
                }
                // Runs after the update so the selected id comes from the newly loaded targets.
                shouldShowFeedbackForm(getSelectedTargetId(), "ai-analytics-target")
            } catch (e: Exception) {
                screenState.update {
                    it.copy(it.targetsList, it.subjectsList, false, true, it.hasEnrolledInAnyTarget, it.showFeedbackForm)
                }
            }
        }
    }

    fun shouldShowFeedbackForm(selectedTarget: String, docType: String) {
        viewModelScope.launch {
            try {
                val showFeedbackForm =
                    repository.shouldShowFeedbackForm(selectedTarget, docType)
                screenState.update {
                    it.copy(it.targetsList, it.subjectsList, it.isLoading, it.errorOccurred, it.hasEnrolledInAnyTarget, showFeedbackForm)
                }
            } catch (e: Exception) {
                // On failure the state is left as it was, so the previous feedback flag stays.
                e.localizedMessage
            }
        }
    }

    fun targetClick(selectedTarget: TargetChipUIData) {
        viewModelScope.launch {
            screenState.update {
                // Chips are rebuilt so that only those whose targetId matches the clicked chip are
                // selected.
                val updatedTargetList = it.targetsList.toMutableList()
                updatedTargetList.clear()
                it.targetsList.forEach { target ->
                    updatedTargetList.add(target.copy(isSelected = target.targetId == selectedTarget.targetId))
                }
                it.copy(
                    updatedTargetList, it.subjectsList, it.isLoading, it.errorOccurred, it.hasEnrolledInAnyTarget, it.showFeedbackForm
                )
            }
            // The selection is shown before the fetch, so it stays even if the fetch fails.
            try {
                val subjectList =
                    repository.getSubjectsAnalysisByTarget(selectedTarget.targetId)
                screenState.update {
                    it.copy(
                        it.targetsList, subjectList, false,
                        false, it.hasEnrolledInAnyTarget, it.showFeedbackForm
                    )
                }
            } catch (e: Exception) {
                screenState.update {
                    it.copy(it.targetsList, it.subjectsList, false,
                        true, it.hasEnrolledInAnyTarget, it.showFeedbackForm
                    )
                }
            }
            // Runs after both success and failure of the subjects fetch.
            shouldShowFeedbackForm(selectedTarget.targetId, "ai-analytics-target")
        }
    }
}
