/*
 * Adds a comment to a doubt by running the API call in the caller's scope, awaiting it, and
 * letting the repo turn the response and text into list items.
 */
package com.dornerio.tbapp.android.dnd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AddCommentCoroutine(
    internal val repo: DoubtsRepo,
    internal val doubtId: String,
    internal val text: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<List<BaseItem>> {
        // The async child belongs to the given scope, so cancelling that scope cancels the
        // request, and await rethrows any exception from the call.
        val answer = scope.async { AddCommentAnswerCoroutine(this@AddCommentCoroutine).invoke() }
        return repo.buildCommentDoubtItemsOf(answer.await(), text)
    }
}
