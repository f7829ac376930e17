/*
 * Wraps PostDoubtRequest so it can be run from a scope the caller supplies: the constructor holds
 * the request fields, and invoke builds the request, runs it and returns its result.
 */
package com.dornerio.tbapp.android.dnd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PostDoubtCoroutine(
    private val repo: DoubtsRepo,
    private val detailsHeading: String,
    private val detailsContent: String,
    private val detailsItems: ArrayList<Any>,
    private val bodyTypeId: String,
    private val bodySourceId: String,
    private val bodyTargetId: String
) {
    /**
     * Suspends until the request finishes, then returns whatever postDoubt gave back, which may be
     * null.
     */
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ): Any? {
        // The request runs in a child coroutine of the given scope and is awaited here
        val response =
            coroutineScope.async {
                PostDoubtRequest(
                    repo,
                    detailsHeading,
                    detailsContent,
                    detailsItems,
                    bodyTypeId,
                    bodySourceId,
                    bodyTargetId
                )()
            }
        // If the request throws, await rethrows that exception here; in a non-supervisor scope the
        // failure also cancels the given scope.
        return response.await()
    }
}
