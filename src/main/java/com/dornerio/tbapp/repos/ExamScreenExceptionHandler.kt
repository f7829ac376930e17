/*
 * Acts as a coroutine exception handler registered under the key it is given, and only prints each
 * uncaught exception's stack trace.
 */
package com.dornerio.tbapp.repos

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ExamScreenExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * Nothing is rethrown or passed on, so the failure is only printed.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
