/*
 * Stands in for a specification check that has already failed: compute reports the failure
 * according to the verification mode, and require returns this same instance, so later checks in a
 * chain are skipped and the first failure is what gets reported.
 */
package app.calderia

import androidx.window.core.SpecificationComputer

internal class FailingSpecificationComputer<out T : Any>(
    private val value: T,
    private val tag: String,
    private val message: String,
    private val logger: Logger2,
    private val verificationMode: SpecificationComputer.VerificationMode
) : SpecificationComputer<T>() {
    /**
     * Built once at construction, so STRICT mode always throws the same instance; the top two
     * stack frames are removed.
     */
    private val exception: SpecificationException =
        SpecificationException(createMessage(value, message))
            .apply { stackTrace = stackTrace.drop(2).toTypedArray() }

    override fun compute(): T? {
        return when (verificationMode) {
            SpecificationComputer.VerificationMode.STRICT -> {
                throw exception
            }
            SpecificationComputer.VerificationMode.LOG -> {
                logger.log(tag, createMessage(value, message))
                null
            }
            SpecificationComputer.VerificationMode.QUIET -> null
        }
    }

    /**
     * Ignores the new message and condition, keeping the original failure message and value.
     */
    override fun require(message: String, condition: (T) -> Boolean): SpecificationComputer<T> {
        return this
    }
}
