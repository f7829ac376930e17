/*
 * Wraps a no-argument callback in a named function object that forwards each call.
 */
package app.reqcallback.ui

class CallbackInvoker(
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        callback.invoke()
    }
}
