/*
 * Runs a PostGlobalDoubtRequest in a child coroutine of the scope passed to invoke and awaits its
 * reply, so callers never build the request object themselves.
 */
package com.dornerio.tbapp.android.dnd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PostGlobalDoubtCoroutine(
    private val repo: DoubtsRepo,
    private val detailsContent: String,
    private val detailsItems: ArrayList<Any>,
    private val tags: ArrayList<Any>,
    private val bodyTypeId: String,
    private val bodyTargetId: String
) {
    /**
     * Returns the postDoubt result, possibly null, once the async request completes.
     */
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ): Any? {
        // The request runs in a child coroutine of the given scope and is awaited here
        val response =
            coroutineScope.async {
                PostGlobalDoubtRequest(
                    repo,
                    detailsContent,
                    detailsItems,
                    tags,
                    bodyTypeId,
                    bodyTargetId
                )()
            }
        // A failed request rethrows from await, and the async failure also propagates to the given
        // scope.
        return response.await()
    }
}
