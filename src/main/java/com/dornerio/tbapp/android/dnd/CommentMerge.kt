package com.dornerio.tbapp.android.dnd

import com.dornerio.tbapp.CommentResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Merge Comments Of Strategy.
 *
 * 1. Wait for the comments response to finish
 *
 */
suspend fun DoubtsRepo.getComment(doubtId: String) = coroutineScope {

    // A single async awaited at once adds no concurrency; a failure still propagates out of
    // coroutineScope.
    val deferredComments: Deferred<CommentResponse> = async {
        fetchComments(doubtId)
    }

    mergeCommentResponseOf(commentResponse = deferredComments.await())

}
