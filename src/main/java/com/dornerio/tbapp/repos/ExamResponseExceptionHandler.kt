/*
 * Coroutine exception handler that prints the stack trace of an uncaught exception reaching a
 * coroutine context it is installed in.
 */
package com.dornerio.tbapp.repos

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Callers pass CoroutineExceptionHandler.Key, so coroutines can find this handler in their
 * context.
 */
class ExamResponseExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        "getNewExamResponse: ${exception.printStackTrace()}"
    }

}
