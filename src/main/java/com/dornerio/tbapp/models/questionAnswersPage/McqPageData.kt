/*
 * Holds the list of questions for one MCQ page.
 */
package com.dornerio.tbapp.models.questionAnswersPage

data class McqPageData(
    val questions: List<McqQuestions>
)
