/*
 * Fetches recommendations for one test attempt by its ids, and lets any failure reach the caller.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.recommend.RecommendResponse

suspend fun WelnoNexRepo.RecommendFetch(
    testId: String,
    attemptId: String,
): RecommendResponse {
    return getUserRepo().getTestRecommendations(
        testId,
        attemptId
    )
}
