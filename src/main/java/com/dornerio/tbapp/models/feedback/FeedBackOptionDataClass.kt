/*
 * Pairs a feedback question with its options and answer, and judges whether the form ends at that
 * question.
 */
package com.dornerio.tbapp.models.feedback

import androidx.annotation.Keep

@Keep
data class FeedBackOptionDataClass(
    val questionData: QuestionResponse,
    val optionData: List<FormOption>,
    val quesOrder: Int? = null,
    val comment: String? = null,
    val nextQuestionId: String? = null,
    val answer: String? = null
) {
    fun isLastQuestion(): Boolean {
        // With no options, the question is never reported as last.
        if (optionData.isEmpty()) {
            return false
        }
        val nextQuestionIds = optionData.all { option -> option.nextQuestionId.isBlank() }
        // Needs a blank link on every option and a null or blank nextQuestionId here; any option
        // that links onward yields false.
        if (nextQuestionIds && (nextQuestionId?.isBlank() == true || nextQuestionId == null)) {
            return true
        }
        return false
    }
}
