/*
 * Sends a like or dislike vote for a question's solution through BrisaZoRepository, with
 * postLikeDislikeFeedback switching to the ioDispatcher from BaseRepo and suspending until the
 * vote response comes back.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.questions

import com.dornerio.tbapp.models.tests.LikeDislikeOnSolutionPostResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CytaNoQuestionRepo : BaseRepo() {
    private val feedbackRepo = BrisaZoRepository()

    suspend fun postLikeDislikeFeedback(
        courseId: String,
        questionId: String,
        status: String
    ) =
        withContext(ioDispatcher) {
            // The deferred is awaited at once, so the caller gets the
            // LikeDislikeOnSolutionPostResponse, or any exception thrown by the request, only
            // after the vote call finishes.
            async {
                sendLikeDislikeFeedback(courseId, questionId, status)
            }.let { it.await() }
        }

    suspend fun sendLikeDislikeFeedback(
        courseId: String,
        questionId: String,
        status: String
    ): LikeDislikeOnSolutionPostResponse {
        return feedbackRepo.voteQuestionSolution(courseId, questionId, status)
    }
}
