/*
 * When invoked as a suspend function, builds a comment request for the given entity and text, then
 * posts it through the repository's API service.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.doubts.comments.PostCommentRequestBody
import com.dornerio.tbapp.models.doubts.comments.PostCommentResponse
import kotlinx.coroutines.CoroutineScope

class PostCommentLambda(private val entityId: String, private val text: String, private val repo: DoubtsRepo) : suspend (CoroutineScope) -> PostCommentResponse {
    override suspend fun invoke(p1: CoroutineScope): PostCommentResponse {
        val body = PostCommentRequestBody().apply {
            this.entityId = this@PostCommentLambda.entityId
            // The entity type is hard-coded, so every comment sent by this class targets an
            // answer.
            entityType = "answer"
            details.text = text
        }
        return repo.apiService.postComment(body)
    }
}
