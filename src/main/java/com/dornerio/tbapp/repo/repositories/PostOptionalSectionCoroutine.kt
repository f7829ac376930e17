package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.PostResponseBody
import com.dornerio.tbapp.models.tests.instructions.OptionalSectionResponseBody

/**
 * Wraps one optional-section post for a single test attempt; all inputs are fixed at construction,
 * so each invoke resends the same body.
 */
class PostOptionalSectionCoroutine(
    private val repo: TestAttemptRepo,
    private val testId: String,
    private val body: OptionalSectionResponseBody,
    private val sectionIndex: Int,
    private val attemptNo: Int
) {
    /**
     * Suspends until the service call returns; failures from the call propagate to the caller.
     */
    suspend operator fun invoke(): PostResponseBody {
        val testApi = repo.service
        // The fourth argument is left to its default value
        return testApi.postOptionalSectionResponse(testId, body, sectionIndex, attemptNo = attemptNo)
    }
}
