/*
 * Fetches a doubt response for one answer, keyed by both the doubt id and the answer id, through
 * the API service.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.doubt.DoubtResponse

class AddCommentCall(
    private val repo: DoubtsRepo,
    private val doubtId: String,
    private val answerId: String
) {
    suspend operator fun invoke(): DoubtResponse =
        repo.apiService.getDoubtAnswer(doubtId, answerId)
}
