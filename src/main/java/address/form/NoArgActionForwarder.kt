/*
 * Function object that runs the wrapped action once each time it is invoked.
 */
package address.form

class NoArgActionForwarder(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
