package app.testpromotion

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RecommendedPassesExceptionHandler(handler: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(handler), CoroutineExceptionHandler {
    /**
     * Prints the stack trace to standard error and never rethrows, so the failure stops here.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Prints the stack trace; the built message itself is not logged anywhere.
        "getRecommendedSuperPasses: ${exception.printStackTrace()}"
    }
}
