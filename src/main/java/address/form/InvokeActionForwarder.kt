/*
 * Wraps a no-argument action so that invoking this object runs it once.
 */
package address.form

class InvokeActionForwarder(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
