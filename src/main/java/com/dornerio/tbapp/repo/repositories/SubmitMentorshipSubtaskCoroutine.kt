package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.galveVan.response.BaseResponse

/**
 * Posts a status for one mentorship subtask; status is forwarded as given, unchecked here.
 */
class SubmitMentorshipSubtaskCoroutine(
    private val repo: TestAttemptRepo,
    private val taskId: String,
    private val subtaskId: String,
    private val status: String
) {
    /**
     * The response payload is untyped, so callers must cast any data they read.
     */
    suspend operator fun invoke(): BaseResponse<Any> {
        val testApi = repo.service
        return testApi.submitMentorshipSubtask(taskId, subtaskId, status)
    }
}
