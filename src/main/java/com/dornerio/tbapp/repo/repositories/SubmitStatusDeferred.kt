/*
 * Adds a CytaNoRepo extension that submits a subtask status through the practice API.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.galveVan.response.BaseResponse

/**
 * Passes all three arguments unchanged and returns the API's response without mapping or error
 * handling.
 */
suspend fun CytaNoRepo.submitStatusDeferred(courseId: String, subTaskId: String, status: String): BaseResponse<Any> =
    getPracticeApi().submitMentorshipSubtask(courseId, subTaskId, status)
