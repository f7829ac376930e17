/*
 * Fetches a test's reattempt resume state for an attempt number the caller passes, not the repo's
 * attemptCount.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.ReattemptResumeStateResponse

suspend fun WelnoNexRepo.ReattemptResumeStateFetch(
    testId: String,
    attempt: Int
): ReattemptResumeStateResponse {
    return getUserRepo().getReattemptResumeState(
        testId,
        attempt
    )
}
