package com.dornerio.tbapp.models.tests.solutions

import com.dornerio.tbapp.models.tests.solutions.questionsResponse.others.SpecificExam
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionAllLangContent

/**
 * One question row of a test's solutions: its number and text, how the student did (correct,
 * partly correct, wrong, skipped, over time), the time-state icon, text and colour, the topper's,
 * average and the student's times, and the test it belongs to. The bookmark flag changes as the
 * student saves or unsaves the question.
 */
class TestSolutionQuestionItem(
    val quesId: String?,
    val quesNo: String,
    val parentValue: String,
    val metaData: String,
    val isCorrect: Boolean,
    val isPartiallyCorrect: Boolean,
    val isWrong: Boolean,
    val isSkipped: Boolean,
    val isOverTime: Boolean,
    val iconToShow: Int?,
    val textToShow: Int?,
    val topperTime: Double,
    val avgTime: Double,
    val yourTime: Double,
    val graphColorToShow: Int?,
    val isTipsAvailable: Boolean,
    val savedQuestionAllLangContent: SavedQuestionAllLangContent? = null,
    private var bookmarked: Boolean = false,
    val sectionName: String? = "",
    val testName: String? = "",
    val testId: String? = "",
    val selectedExamId: String? = "",
    val examName: String? = "",
    val hasAnalysis: String? = "",
    val examRank: String? = "",
    val isRajasthanExamType: Boolean = false,
    val specificExams: ArrayList<SpecificExam>? = null,
    val tabType: String? = "",
    val isAsm: Boolean = false,
    val isPersonalityQuestion: Boolean = false,
    val hasSkipOptionSupport: Boolean = false,
    val skipOptionSelected: Boolean = false
) {
    fun isBookmarked(): Boolean = bookmarked

    fun setBookmarked(bookmarked: Boolean) {
        this.bookmarked = bookmarked
    }
}
