/*
 * Handles uncaught exceptions from the summary request. It prints the exception, passes it to d on
 * g_2.a(), and publishes a failure event and the exception on the view model.
 */
package com.jaltetia.liveclasspolling.ui.fragments

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ul.g_2
import app.common.OneShotEvent

class SummaryExceptionHandler(private val model: RenriTecViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("Caught $exception")
        g_2.a().d(exception)
        // Assigned through value, so this needs the main thread; a null entityId becomes an empty
        // string, and the current isPollingActive is recorded.
        model.failureLiveData.value = OneShotEvent(
            model.createFailureData(
                model.entityId.orEmpty(),
                exception.message,
                "livepoll summary api exception",
                "",
                "",
                model.isPollingActive
            )
        )
        // Published after the failure event, and wrapped so it is handled once.
        model.throwableLiveData.value = OneShotEvent(exception)
    }
}
