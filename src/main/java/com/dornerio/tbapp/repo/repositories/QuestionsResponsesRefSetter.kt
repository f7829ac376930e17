/*
 * Stores in each post-questions response the list the shared Ref holds at call time, not at
 * construction, so a list put into the Ref later is used.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.Response
import com.dornerio.tbapp.models.course.postCytaNoQuestions.PostCytaNoQuestionsResponse
import kotlin.jvm.internal.Ref

class QuestionsResponsesRefSetter(private val ref: Ref.ObjectRef<ArrayList<Response>>) : (PostCytaNoQuestionsResponse) -> PostCytaNoQuestionsResponse{
    override fun invoke(it: PostCytaNoQuestionsResponse): PostCytaNoQuestionsResponse {
        it.questionsResponses = ref.element
        return it
    }
}
