package com.dornerio.tbapp.android.dnd

import com.dornerio.tbapp.CommentResponse

/**
 * Fetch Comments Of Strategy
 *
 * 1. Make request to API
 * 2. Return result to parent
 *
 */
suspend fun DoubtsRepo.fetchComments(origin: String): CommentResponse {

    val dApi = apiServiceOf
    // The skip count is keyed by origin, which is also sent as the doubt id.
    val resultStart = skipCountOf(origin)

    // Pages by both offset and the last comment id seen.
    return dApi.getComments(
        doubtId = origin,
        fetchedCount = resultStart,
        filetrValue = getCommentPageSize(),
        prevIdValue = lastCommentIdOf
    )

}
