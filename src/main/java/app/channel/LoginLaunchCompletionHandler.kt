/*
 * Completion callback, shared through one instance, that takes the launch's error or null and
 * passes it on.
 */
package app.channel

internal class LoginLaunchCompletionHandler : (Throwable?) -> Unit {

    companion object {
        /**
         * Exposes instance to Java callers as a plain static field.
         */
        @JvmField
        val instance = LoginLaunchCompletionHandler()
    }

    override fun invoke(exception: Throwable?) {
        onLaunchComplete(exception)
    }

    fun onLaunchComplete(error: Throwable?) {
        // The completion message is built but not logged.
        val message = "initLoginModule: initLoginModule launch complete $error"
    }



}
