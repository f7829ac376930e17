/*
 * Fetches sectional percentile results for one test from the user repository with the receiver's
 * attemptCount; the declared return type is non-null.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection.PercentileSectionResponse

suspend fun WelnoNexRepo.percentileSectionFetch(
    testId: String,
) : PercentileSectionResponse = getUserRepo().getSectionalTestResult(
        testId,
        attemptCount,
    )
