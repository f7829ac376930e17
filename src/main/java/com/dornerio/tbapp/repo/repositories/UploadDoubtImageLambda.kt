/*
 * When invoked as a suspend function, uploads one multipart image for the doubt with the given id
 * through the repository's API service.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.doubts.DoubtImageResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody

class UploadDoubtImageLambda(private val repo: DoubtsRepo,private val flag:Boolean?, private val id: String, private val part: MultipartBody.Part) : suspend (CoroutineScope) -> DoubtImageResponse {
    override suspend fun invoke(p1: CoroutineScope): DoubtImageResponse {
        // The nullable flag is passed through unchanged.
        return repo.apiService.uploadDoubtImage(flag, id, part)
    }
}
