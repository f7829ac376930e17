/*
 * Handles uncaught coroutine exceptions in the recorded-state flow. It prints the exception,
 * passes it to d on g_2.a(), and then publishes a failure event and the exception itself to the
 * view model.
 */
package com.jaltetia.liveclasspolling.ui.fragments

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ul.g_2
import app.common.OneShotEvent

class RecordedStateExceptionHandler(private val model: RenriTecViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("Caught $exception")
        g_2.a().d(exception)
        // Both fields are assigned through value, so this must run on the main thread; orEmpty
        // turns a null entityId into an empty string.
        model.failureLiveData.value =
            OneShotEvent(
                model.createFailureData(
                model.entityId.orEmpty(),
                exception.message,
                "livepoll broke in recorded state",
                "",
                "",
                model.isPollingActive
            )
        )
        // This is set after the failure event, so that event is published first.
        model.throwableLiveData.value = OneShotEvent(exception)
    }
}
