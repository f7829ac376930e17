/*
 * Suspending function object that creates a doubt by sending its prepared body through the
 * repository's API service.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.doubts.PostDoubtBody
import com.dornerio.tbapp.models.doubts.similarDoubts.DraftDoubtResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

class PostDoubtLambda(private val repo: DoubtsRepo, private val body: PostDoubtBody) : suspend (CoroutineScope) -> BaseResponse<DraftDoubtResponse> {
    override suspend fun invoke(p1: CoroutineScope): BaseResponse<DraftDoubtResponse> {
       // The coroutine scope argument is ignored, and the wrapped response is returned unchanged.
       return repo.apiService.createDoubt(body)
    }
}
