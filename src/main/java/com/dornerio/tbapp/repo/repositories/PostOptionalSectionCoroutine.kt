/*
 * Holds the arguments for posting an optional-section response and forwards them to the test API
 * in one suspending call.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import com.dornerio.tbapp.models.PostResponseBody
import com.dornerio.tbapp.models.tests.instructions.OptionalSectionResponseBody

class PostOptionalSectionCoroutine(
    private val testApi: TestApi2,
    private val testId: String,
    private val body: OptionalSectionResponseBody,
    private val sectionIndex: Int,
    private val attemptNo: Int
) {
    /**
     * Returns whatever the API call returns, and any exception it throws passes straight to the
     * caller.
     */
    suspend fun execute(): PostResponseBody {
        // The fourth argument takes its default, the body's task
        return testApi.postOptionalSectionResponse(testId, body, sectionIndex, body.task, attemptNo)
    }
}
