/*
 * Pairs a nullable target id with a nullable list of question details.
 */
package com.dornerio.tbapp.models.questionAnswersPage

data class QAUIModel(
        val targetId: String?,
        val questionData: List<QuestionSpecificDetails>?
)
