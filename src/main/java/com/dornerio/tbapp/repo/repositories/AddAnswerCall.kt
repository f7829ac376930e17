/*
 * Fetches one doubt by its id through the repo's API service on each invocation.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.doubt.DoubtResponse

class AddAnswerCall(
    private val repo: DoubtsRepo,
    private val doubtId: String
) {
    suspend operator fun invoke(): DoubtResponse = repo.apiService.getDoubt(doubtId)
}
