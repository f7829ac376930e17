/*
 * Validates and renumbers the questions of an existing response in list order, changing it in
 * place and returning the same object.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionsResponse
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil

object QuestionNumberingMapper :
    (CytaNoQuestionsResponse) -> CytaNoQuestionsResponse {
    override fun invoke(it: CytaNoQuestionsResponse): CytaNoQuestionsResponse {
        /**
         * updates questions Numbering
         */
        var currentIndex = 1
        val questionUtil = CytaNoQuestionUtil()
        // The !! makes a missing question list throw; with two questions, page and question
        // numbers become 1 and 2.
        it.cytaNoQuestions!!.forEach { q ->
            questionUtil.validateAndStripAll(q)
            q.pageNumber = currentIndex
            q.questionNumber = currentIndex
            ++currentIndex
        }
        return it
    }
}
