/*
 * Fetches feedback for a test result from the user repository, forwarding the ids, fixed literal
 * arguments and the receiver's attemptCount.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.brisaZo.Feedbacks

suspend fun WelnoNexRepo.feedbackAsyncFetch(
    testId: String,
    userId: String,
    sessionId: String,
    resultId: String
) : Feedbacks? = getUserRepo().getFeedbacks(
    testId,
    "tests",
    "tests",
    "",
    userId,
    sessionId,
    resultId,
    attemptCount
)
