/*
 * Submits a mentorship subtask's status for a task through the test API and returns the untyped
 * base response.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class SubmitMentorshipSubtaskCoroutine(
    private val testApi: TestApi2,
    private val taskId: String,
    private val subtaskId: String,
    private val status: String
) {
    suspend fun execute(): BaseResponse<Any> {
        return testApi.submitMentorshipSubtask(taskId, subtaskId, status)
    }
}
