/*
 * Forwards an API error to the repo's question listener and does nothing when no listener is set.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.liveClassPolling.errors.APIError

internal class EntityInfoErrorHandler(private val repo: RenriTecRepo) : (APIError) -> Unit {
    override fun invoke(it: APIError) {
        repo.questionListener?.onError(it)
    }
}
