package com.dornerio.tbapp.repo.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * This exception handler is used to simply log the exceptions occurred in the coroutine scope
 */
class ExceptionLogger(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Only logs; the exception is not rethrown, so the failed coroutine is not retried.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Console output aids local debugging; Crashlytics keeps the record in production.
        println("Caught $exception")
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
