/*
 * Holds the screen state for one subject's analysis and loads it step by step from a repository.
 * getIndividualSubjectAnalysis runs one coroutine that fills pageState field by field: target
 * title, subject data, chapter list, then ongoing chapters built from that list, and finally a
 * separate feedback-form check. getAIPractice puts its result in a LiveData that
 * getAiPracticeLiveData exposes, not in pageState.
 */
package com.dornerio.tbapp.preparation_assessment.individual_subject_analysis

import app.analysis.AiPractice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.preparation_assessment.PreparationAssessmentRepo
import com.dornerio.tbapp.preparation_assessment.models.IndividualSubjectAnalysisPageData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IndividualSubjectAnalysisViewModel : ViewModel() {
    /**
     * Built on first use, then shared by every call.
     */
    private val repo: PreparationAssessmentRepo by lazy { PreparationAssessmentRepo() }
    /**
     * Each step replaces one field through copy, so collectors can observe a partly loaded page.
     */
    val pageState = MutableStateFlow(IndividualSubjectAnalysisPageData())
    fun getAIPractice(chapterId: String, subjectId: String, targetId: String) {
        viewModelScope.launch {
            try {
                val response = repo.F(chapterId, subjectId, targetId)
                // The ids are stored with the response so observers know which chapter it answers;
                // on failure the previous value stays.
                aiPracticeLiveData.value =
                    AiPractice(
                        response,
                        chapterId,
                        subjectId,
                        targetId
                    )
            } catch (e: Exception) {
                // On failure the current state is emitted again unchanged
                pageState.update { it }
            }
        }
    }

    fun getAiPracticeLiveData(): MutableLiveData<AiPractice?> {
        // Hands out the mutable holder itself, so callers can also set it.
        return aiPracticeLiveData
    }

    fun getIndividualSubjectAnalysis(subjectId: String, targetId: String) {
        viewModelScope.launch {
            try {
                val targetTitle = repo.S(targetId)
                pageState.update { it.copy(targetTitle = targetTitle) }

                // If any step throws, later steps are skipped, but fields already set remain.
                val subjectAnalysis = repo.L(subjectId, targetId)
                pageState.update { it.copy(subjectData = subjectAnalysis) }

                // Must run before N, which takes this list as input.
                val chapters = repo.J(subjectId, targetId)
                pageState.update { it.copy(chaptersList = chapters) }

                val ongoingChapters = repo.N(chapters, targetId, subjectId)
                pageState.update { it.copy(ongoingChapters = ongoingChapters) }

                // Starts its own coroutine, so this one finishes without waiting.
                shouldShowFeedbackForm(subjectId, "ai-analytics-subject", targetId, "ai-analytics-target")
            } catch (e: Exception) {
                // On failure the current state is emitted again unchanged
                pageState.update { it }
            }
        }
    }

    /**
     * Null means no practice loaded yet; it is initialized at construction, before any method can
     * run.
     */
    private val aiPracticeLiveData = MutableLiveData<AiPractice?>(null)

    /**
     * On error, the shouldShowFeedbackForm field keeps its current value.
     */
    fun shouldShowFeedbackForm(docId: String, docType: String, parentId: String, parentType: String) {
        viewModelScope.launch {
            try {
                val shouldShowFeedbackForm = repo.V(docId, docType, parentId, parentType)
                pageState.update { it.copy(shouldShowFeedbackForm = shouldShowFeedbackForm) }
            } catch (e: Exception) {
                e.localizedMessage
            }
        }
    }
}
