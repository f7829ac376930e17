/*
 * Supplies a Throwable handler that discards every error it receives.
 */
package app.testseries.sectionitem

object ErrorIgnorer : (Throwable) -> Unit {
    @Suppress("UNUSED_PARAMETER") override fun invoke(error: Throwable) {}
}
