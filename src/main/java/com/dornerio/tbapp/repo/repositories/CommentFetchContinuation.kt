/*
 * Extension on DoubtsRepo that loads the next batch of top comments for a doubt.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.doubts.comments.CommentResponse

internal suspend fun DoubtsRepo.getCommentFetch(doubtId: String): CommentResponse {
    val fetched = getFetchedCommentCount(doubtId)
    val commentsPreviewCount = getRepliesPreviewCount()
    val lastSeen = getLastSeenCommentId()
    // The offset is the number of comments already fetched, so each call continues after those
    // already loaded.
    return service.getTopComments(questionId = doubtId, offset = fetched, limit = commentsPreviewCount, lastSeen = lastSeen)
}
