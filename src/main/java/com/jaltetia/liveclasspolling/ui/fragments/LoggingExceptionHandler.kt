/*
 * Coroutine exception handler, keyed as CoroutineExceptionHandler, that prints each uncaught
 * exception to standard output and then passes it to d on g_2.a().
 */
package com.jaltetia.liveclasspolling.ui.fragments

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ul.g_2

class LoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("Caught $exception")
        g_2.a().d(exception)
    }
}
