package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.liveClassPolling.MissedQuestionRequest
import com.dornerio.tbapp.models.liveClassPolling.errors.APIError
import kotlin.reflect.KFunction2

/**
 * Passes an API error for a missed question request on to the error handler, together with the request's entity id
 */
internal class MissedQuestionErrorHandler(
    val errorHandler: KFunction2<String, APIError, Unit>,
    private val missedQuestionRequest: MissedQuestionRequest
) : (APIError) -> Unit {
    /**
     * Tags the error with the request's entity id so the handler knows which question failed.
     */
    override fun invoke(it: APIError) {
        errorHandler(missedQuestionRequest.entityId, it)
    }
}
