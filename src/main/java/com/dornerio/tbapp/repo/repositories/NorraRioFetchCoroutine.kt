/*
 * Wraps one suspending API call that fetches a NorraRio list for a test for the attempt after
 * those completed, narrowed by parent id, parent type and lesson id.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import com.dornerio.tbapp.models.tests.attempt.TestAttemptDetails
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.NorraRioListResponse

class NorraRioFetchCoroutine(
    private val testApi: TestApi2,
    private val testId: String,
    private val parentId: String,
    private val parentType: String,
    private val lessonId: String,
    private val testAttemptDetails: TestAttemptDetails
) {
    /**
     * No result is kept here, so each execute call invokes testApi again; an attemptsCompleted of
     * 0 sends attempt 1.
     */
    suspend fun execute(): NorraRioListResponse = testApi.getNorraRio(
        testId,
        parentId,
        parentType,
        lessonId,
        testAttemptDetails.attemptsCompleted + 1
    )
}
