/*
 * Acts as a function that stores one fixed list of responses in each post-questions response
 * passed to it and returns that same response.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.Response
import com.dornerio.tbapp.models.course.postCytaNoQuestions.PostCytaNoQuestionsResponse

class QuestionsResponsesListSetter(private val list: ArrayList<Response>) :
    (PostCytaNoQuestionsResponse) -> PostCytaNoQuestionsResponse {
    override fun invoke(it: PostCytaNoQuestionsResponse): PostCytaNoQuestionsResponse {
        it.questionsResponses = list
        return it
    }
}
