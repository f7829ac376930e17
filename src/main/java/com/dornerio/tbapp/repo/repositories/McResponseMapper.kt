/*
 * Converts a multiple-choice questions response into the general questions response, then
 * validates each question and numbers it in place.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoQuestionsMCResponse
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionsResponse
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil

object McResponseMapper : (CytaNoQuestionsMCResponse) -> CytaNoQuestionsResponse {
    override fun invoke(it: CytaNoQuestionsMCResponse): CytaNoQuestionsResponse {
        // Questions, time and success flag are copied across, and a null message becomes an empty
        // string.
        val response = CytaNoQuestionsResponse(
            it.cytaNoQuestions.questions,
            it.curTime,
            it.message ?: "",
            it.success
        )

        /**
         * updates questions Numbering
         */
        val questionUtil = CytaNoQuestionUtil()
        var currentIndex = 1
        // Throws if cytaNoQuestions is null. Numbering follows list order, so three
        // questions get pageNumber and questionNumber 1, 2, 3.
        response.cytaNoQuestions!!.forEach {
            // Validation runs before the numbers are set, so it sees each question's earlier
            // numbering.
            questionUtil.validateAndStripAll(it)
            it.pageNumber = currentIndex
            it.questionNumber = currentIndex
            ++currentIndex
        }

        // The returned object holds the same question objects that were changed above.
        return response
    }
}
