/*
 * When invoked as a suspend function, uploads a single multipart image as a student image through
 * the repository's API service and returns its response.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.doubts.UploadImageResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody

class UploadImageLambda(private val repo: DoubtsRepo, private val part: MultipartBody.Part) : suspend (CoroutineScope) -> UploadImageResponse {
    override suspend fun invoke(p1: CoroutineScope): UploadImageResponse {
        return repo.apiService.uploadStudentImage(part)
    }
}
